/*
 * Binds third-level category labels as text-only cells driven by each item's isSelected flag. Both
 * states use the same dp_4 rounded corners and change only the text color and fill color. Selected
 * items get text_orange text on a fixed parsed color, and unselected items get black_content text
 * on gray_background.
 */
package com.calvibex.ui.mix.main.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.ClassifyGoods
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ItemThreeClassifyBinding

class ClassifyThreeAdapter(list: MutableList<ClassifyGoods>) :
    BaseVBQuickAdapter<ItemThreeClassifyBinding, ClassifyGoods>(list) {

    override fun convert(holder: BaseVBViewHolder<ItemThreeClassifyBinding>, item: ClassifyGoods) {

        val mTvName = holder.binding.tvName

        // A null name becomes an empty string, so a recycled view never keeps the previous item's
        // text.
        mTvName.text = item.thirdGrayFrontName ?: ""

        if (item.isSelected) {
            mTvName.setTextColor(ContextCompat.getColor(context, R.color.text_orange))
            mTvName.background = DrawableUtils.getRadiusDrawable(
                context.resources.getDimension(R.dimen.dp_4),
                Color.parseColor("#FFEDDB")
            )
        } else {
            mTvName.setTextColor(ContextCompat.getColor(context, R.color.black_content))
            mTvName.background = DrawableUtils.getRadiusDrawable(
                context.resources.getDimension(R.dimen.dp_4),
                ContextCompat.getColor(context, R.color.gray_background)
            )
        }

    }


}
