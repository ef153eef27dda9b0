/*
 * Binds each first-level category cell, showing a name, a picture placed above the name and a
 * triangle marker. Each cell's look comes from the item's isSelected flag together with the
 * adapter-wide isOpen flag. When isOpen is true, a selected name is white on an orange rounded
 * fill. When isOpen is false, a selected name is orange on a white rounded fill and the triangle
 * is shown. Unselected items get a transparent fill, a text color that depends on isOpen, and a
 * smaller picture. The picture URL is kept in the image view's tag so that rebinding the same item
 * skips the load.
 */
package com.calvibex.ui.mix.main.adapter

import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.ClassifyBean
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ItemOneClassifyBinding

/**
 * isOpen is fixed when the adapter is built, and it picks between the two color schemes used in
 * every convert call.
 */
class ClassifyOneAdapter(val isOpen: Boolean, list: MutableList<ClassifyBean>) :
    BaseVBQuickAdapter<ItemOneClassifyBinding, ClassifyBean>(list) {


    override fun convert(holder: BaseVBViewHolder<ItemOneClassifyBinding>, item: ClassifyBean) {
        val mTvName = holder.binding.tvName
        val mIvPic = holder.binding.ivPic
        val mIvTriangle = holder.binding.ivTriangle
        mTvName.text = item.cagyName
        // Both sizes are read from resources on each bind and truncated to whole pixels, for
        // example 38.5 px becomes 38.
        val selectedPicSize = context.resources.getDimension(R.dimen.dp_38).toInt()
        val unselectedPicSize = context.resources.getDimension(R.dimen.dp_34).toInt()
        if (item.isSelected) {
            if (isOpen) {
                mTvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                mTvName.background = DrawableUtils.getRadiusDrawable(
                    context.resources.getDimension(R.dimen.dp_8),
                    ContextCompat.getColor(context, R.color.text_orange)
                )
                mIvTriangle.visibility = View.INVISIBLE
            } else {
                mTvName.setTextColor(ContextCompat.getColor(context, R.color.text_orange))
                mTvName.background = DrawableUtils.getRadiusDrawable(
                    context.resources.getDimension(R.dimen.dp_8),
                    ContextCompat.getColor(context, R.color.white)
                )
                mIvTriangle.visibility = View.VISIBLE
            }
            // Fresh LayoutParams replace the old ones on each bind, so both rules must be added
            // again here, or the picture loses its centered position above tv_name.
            val mParams = RelativeLayout.LayoutParams(selectedPicSize, selectedPicSize)
            mParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            mParams.addRule(RelativeLayout.ABOVE, R.id.tv_name)
            // The selected layout uses the dp_6 margin, and the unselected layout below uses dp_8.
            mParams.bottomMargin = context.resources.getDimension(R.dimen.dp_6).toInt()
            mIvPic.layoutParams = mParams
        } else {
            if (isOpen) {
                mTvName.setTextColor(ContextCompat.getColor(context, R.color.black_title))
            } else {
                mTvName.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            // The rounded fill must be replaced explicitly here, or a recycled holder that last
            // showed a selected item would keep it.
            mTvName.background = DrawableUtils.getRadiusDrawable(
                0F,
                ContextCompat.getColor(context, R.color.transparent)
            )
            // INVISIBLE hides the triangle but keeps its layout space, so the cell does not shift
            // when the selection changes.
            mIvTriangle.visibility = View.INVISIBLE
            val mParams = RelativeLayout.LayoutParams(unselectedPicSize, unselectedPicSize)
            mParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            mParams.addRule(RelativeLayout.ABOVE, R.id.tv_name)
            mParams.bottomMargin = context.resources.getDimension(R.dimen.dp_8).toInt()
            mIvPic.layoutParams = mParams
        }

        // Reload only when the image URL differs from the one already bound
        if (item.ceilingImg != mIvPic.tag) {
            // The tag is updated before loading starts, so the next bind compares against this
            // URL.
            mIvPic.tag = item.ceilingImg
            // A null URL is passed as an empty string, and R.mipmap.ic_default_pic is handed over
            // as the placeholder.
            ImageUtils.loadImage(context, item.ceilingImg ?: "", mIvPic, R.mipmap.ic_default_pic, false)

        }


    }
}
