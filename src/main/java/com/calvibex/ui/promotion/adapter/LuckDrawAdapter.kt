/*
 * Binds the grid cells of a lucky draw. Adapter position 4 holds the draw button, and every other
 * position shows a prize image inside a stroked border drawable. The border view is visible only
 * while the item's isSelect is true, so a highlight appears when the flag changes and the row is
 * rebound.
 */
package com.calvibex.ui.promotion.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.R
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.SudokuBean
import com.calvibex.ui.promotion.databinding.ItemLuckDrawGoodsBinding

class LuckDrawAdapter(data: MutableList<SudokuBean>) :
    BaseVBQuickAdapter<ItemLuckDrawGoodsBinding, SudokuBean>(data) {
    override fun convert(holder: BaseVBViewHolder<ItemLuckDrawGoodsBinding>, item: SudokuBean) {
        // The check uses the position, not the item, so whatever SudokuBean sits at index 4 is
        // shown as the button. Its border background is not set here, but the border's visibility
        // still follows isSelect below.
        if (holder.bindingAdapterPosition == 4) {
            holder.binding.llBtn.isVisible = true
            holder.binding.iv.isGone = true
        } else {
            holder.binding.llBtn.isGone = true
            holder.binding.iv.isVisible = true
            holder.binding.viewBorder.background = DrawableUtils.getStrokeDrawable(
                context.resources.getDimension(R.dimen.dp_7),
                ContextCompat.getColor(context, R.color.transparent),
                context.resources.getDimension(R.dimen.dp_4).toInt(),
                ContextCompat.getColor(context, R.color.color_66E8FF)
            )
            // The view's tag remembers the last URL loaded into it. A rebind with the same URL,
            // such as after a selection change, skips reloading, while a reused view showing a
            // different prize loads the new image.
            if (item.prizeUrl != holder.binding.iv.tag) {
                holder.binding.iv.tag = item.prizeUrl
                ImageUtils.loadImage(context, item.prizeUrl, holder.binding.iv, R.mipmap.ic_default_pic)
            }
        }
        if (item.isSelect) {
            holder.binding.viewBorder.isVisible =true
        } else {
            holder.binding.viewBorder.isGone =true
        }
    }
}
