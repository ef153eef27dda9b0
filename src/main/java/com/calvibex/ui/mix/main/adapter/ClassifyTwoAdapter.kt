/*
 * Binds second-level category rows, each with a name, an optional icon and an indicator view. Each
 * item's isSelected flag sets the indicator's visibility, the text color and the row background.
 * Selected rows get a white background and the indicator; unselected rows get gray_background and
 * no indicator.
 */
package com.calvibex.ui.mix.main.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.ClassifyBean
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ItemTwoClassifyBinding

class ClassifyTwoAdapter(list: MutableList<ClassifyBean>) :
    BaseVBQuickAdapter<ItemTwoClassifyBinding, ClassifyBean>(list) {

    override fun convert(holder: BaseVBViewHolder<ItemTwoClassifyBinding>, item: ClassifyBean) {
        // The root view's background changes with the selection, not just the text.
        val mMainView = holder.binding.root
        val mIvTag = holder.binding.ivTag
        val mTvName = holder.binding.tvName
        val mView = holder.binding.view
        mTvName.text = item.cagyName

        // A null or empty picUrl removes the icon with GONE, so the name takes its space.
        // Otherwise the icon is shown and loaded.
        if (item.picUrl.isNullOrEmpty()) {
            mIvTag.visibility = View.GONE
        } else {
            mIvTag.visibility = View.VISIBLE
            ImageUtils.loadImage(context, item.picUrl ?: "", mIvTag)

        }



        // Every state property is set in both branches, so a recycled holder carries nothing over
        // from its previous item.
        if (item.isSelected) {
            mView.visibility = View.VISIBLE
            mTvName.setTextColor(ContextCompat.getColor(context, R.color.text_orange))
            mMainView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        } else {
            mView.visibility = View.GONE
            mTvName.setTextColor(ContextCompat.getColor(context, R.color.black_content))
            mMainView.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_background))
        }

    }
}
