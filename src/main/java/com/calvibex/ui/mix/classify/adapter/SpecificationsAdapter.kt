/*
 * Renders each specification group as a name plus a tag layout filled from the group's values. Tag
 * taps are passed on as a (row position, tag position) pair to onTagClickListener.
 */
package com.calvibex.ui.mix.classify.adapter

import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.SpecificationBean
import com.calvibex.ui.mix.databinding.ItemSpecificationsBinding

/**
 * 商品详情-规格
 */
class SpecificationsAdapter(list: MutableList<SpecificationBean>) :
    BaseVBQuickAdapter<ItemSpecificationsBinding, SpecificationBean>(list) {


    override fun convert(holder: BaseVBViewHolder<ItemSpecificationsBinding>, item: SpecificationBean) {
        holder.binding.tvName.text = item.k
        // A fresh TagAdapterDetails is made on every bind, so a recycled row never shows another
        // group's tags.
        val adapter = TagAdapterDetails(context)
        holder.binding.tagLayout.adapter = adapter
        adapter.clearAndAddAll(item.vals)

        // The row index is read at tap time, so it follows later moves. It can be
        // RecyclerView.NO_POSITION while the row is being removed.
        holder.binding.tagLayout.setOnTagClickListener { parent, view, position ->
            onTagClickListener?.let { it(holder.bindingAdapterPosition, position) }
        }
    }

    /**
     * 标签点击事件
     */
    var onTagClickListener: ((Int, Int) -> Unit)? = null

    fun setOnTagItemClickListener(listener: ((Int, Int) -> Unit)?) {
        onTagClickListener = listener
    }

}
