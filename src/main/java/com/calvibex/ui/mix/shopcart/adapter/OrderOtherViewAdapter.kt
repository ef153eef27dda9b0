/*
 * Lists order-level promotions as label and amount rows, with the activity name on the left and
 * its price shown as a deduction on the right.
 */
package com.calvibex.ui.mix.shopcart.adapter

import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.OrderOtherViewBean
import com.calvibex.ui.mix.databinding.OrderOtherLayoutBinding

class OrderOtherViewAdapter(data: MutableList<OrderOtherViewBean>) : BaseVBQuickAdapter<OrderOtherLayoutBinding, OrderOtherViewBean>(data) {

    override fun convert(
        holder: BaseVBViewHolder<OrderOtherLayoutBinding>,
        bean: OrderOtherViewBean
    ) {
        var leftText = holder.binding.leftText
        var rightText = holder.binding.rightText
        leftText.text = bean.activityName
        // A minus and a currency sign are prefixed, so promotionPrice "5.00" shows "-¥5.00".
        rightText.text = "-¥" + bean.promotionPrice
    }

}
