/*
 * Turns each payment tag string into a list row, showing the string over a rounded white
 * background with a thin orange outline.
 */
package com.calvibex.ui.mix.pay

import androidx.core.content.ContextCompat

import com.calvibex.base.utils.DrawableUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ItemPayTagBinding

class PayTagAdapter(data: MutableList<String>) :
    BaseVBQuickAdapter<ItemPayTagBinding, String>(data) {
    override fun convert(holder: BaseVBViewHolder<ItemPayTagBinding>, item: String) {
        // The background drawable is built again on every bind from the dp_8 and dp_0_5 dimensions
        // and the white and text_orange colors, so recycled rows keep the same style; the second
        // dimension is cut down to whole pixels by toInt.
        holder.binding.tvTag.background = DrawableUtils.getStrokeDrawable(
            context.resources.getDimension(R.dimen.dp_8),
            ContextCompat.getColor(context, R.color.white),
            context.resources.getDimension(R.dimen.dp_0_5).toInt(),
            ContextCompat.getColor(
                context,
                R.color.text_orange
            )
        )
        holder.binding.tvTag.text = item
    }
}
