/*
 * Lists at most two of a product's labels, each showing its name and its attributes joined by
 * spaces, and hides the divider under the last row that is shown.
 */
package com.calvibex.ui.mix.main.adapter

import android.view.View
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.SkuLabels
import com.calvibex.ui.mix.databinding.ItemClassifyGoodsAttrLabelBinding

class ClassifyGoodsAttrAdapter(data: MutableList<SkuLabels>) : BaseVBQuickAdapter<ItemClassifyGoodsAttrLabelBinding, SkuLabels>(data) {

    /**
     * The count is capped at two, so with five labels only the first two are bound.
     */
    override fun getItemCount(): Int {
        return if(data.size <= 2){
            data.size
        } else {
            2
        }
    }

    override fun convert(holder: BaseVBViewHolder<ItemClassifyGoodsAttrLabelBinding>, item: SkuLabels) {
        holder.binding.tvLabelName.text = item.labelName
        // Each attribute gets a trailing space that trim removes; for example ["Red","XL"] becomes
        // "Red XL". Null attributes give empty text.
        var attribute = StringBuilder()
        item.attributes?.forEach {
            attribute.append(it)
            attribute.append(" ")
        }
        holder.binding.tvAttributes.text = attribute.toString().trim()
        // This compares against the capped count, so with five labels it is the second row that
        // loses its divider.
        if(holder.bindingAdapterPosition == itemCount - 1){
            holder.binding.tvLine.visibility = View.GONE
        } else {
            holder.binding.tvLine.visibility = View.VISIBLE
        }
    }
}
