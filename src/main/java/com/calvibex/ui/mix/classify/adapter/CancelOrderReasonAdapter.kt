/*
 * Shows cancel-order reason strings as a single-choice list. convert compares each row's adapter
 * position with currentIndex to pick the selected or unselected check icon.
 */
package com.calvibex.ui.mix.classify.adapter

import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ItemCancelReasonBinding

/**
 * 取消订单原因
 */
class CancelOrderReasonAdapter(data : MutableList<String>)
    : BaseVBQuickAdapter<ItemCancelReasonBinding, String>(data) {

    //默认选中第一项
    var currentIndex = 0

    /**
     * 设置选中
     */
    fun setIndex(index : Int){
        // Only stores the index. A row shows the new choice the next time it is bound.
        this.currentIndex = index
    }


    override fun convert(
        holder: BaseVBViewHolder<ItemCancelReasonBinding>, item: String) = holder.binding.run {
        tvContent.text = item
        if (currentIndex == holder.bindingAdapterPosition) {
            ivCheck.setImageResource(R.mipmap.ic_selected)
        } else {
            ivCheck.setImageResource(R.mipmap.ic_unselected)
        }
    }
}
