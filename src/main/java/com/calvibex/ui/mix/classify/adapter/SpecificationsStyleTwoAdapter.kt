/*
 * Binds specification tags as chips whose look and clickability depend on isClick. Selected tags
 * get orange text and cannot be tapped again; unselected ones get a gray background and black text
 * and stay clickable.
 */
package com.calvibex.ui.mix.classify.adapter

import androidx.core.content.ContextCompat
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.SpecificationTagBean
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.DetailsTagItemBinding

class SpecificationsStyleTwoAdapter(list: MutableList<SpecificationTagBean>) :
    BaseVBQuickAdapter<DetailsTagItemBinding, SpecificationTagBean>(list) {
    override fun convert(holder: BaseVBViewHolder<DetailsTagItemBinding>, item: SpecificationTagBean) {
        // Both branches set background, text color and clickability, so a recycled view never
        // keeps the other state's styling.
        if (item.isClick) {
            holder.binding.tvTag.setBackgroundResource(R.drawable.shape_round_nomal)
            holder.binding.tvTag.setTextColor(ContextCompat.getColor(context, R.color.text_orange))
            holder.itemView.isClickable = false

        } else {
            holder.binding.tvTag.setBackgroundResource(R.drawable.shape_round_nomal_gray)
            holder.binding.tvTag.setTextColor(ContextCompat.getColor(context, R.color.black_content))
            holder.itemView.isClickable = true
        }
        holder.binding.tvTag.text = item.v
    }
}
