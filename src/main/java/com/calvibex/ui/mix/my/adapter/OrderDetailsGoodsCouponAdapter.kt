/*
 * Shows the coupons attached to one order item as rows with a name, a count and a use button whose
 * visibility depends on the item's status. The goods adapter builds one instance for each bound
 * product row and passes in the coupon list and the status.
 */
package com.calvibex.ui.mix.my.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.GoodsCoupon
import com.calvibex.common.utils.CouponUtils
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.OrderDetailsGoodsCouponBinding

/**
 * Copies the incoming list into a new mutable list, so later changes to the caller's list do not
 * reach this adapter.
 */
class OrderDetailsGoodsCouponAdapter(data: List<GoodsCoupon>, val status: Int) : BaseVBQuickAdapter<OrderDetailsGoodsCouponBinding,GoodsCoupon>(data.toMutableList()) {
    override fun convert(holder: BaseVBViewHolder<OrderDetailsGoodsCouponBinding>, item: GoodsCoupon) {
        holder.binding.dotView.background =
            DrawableUtils.getCircleDrawable(ContextCompat.getColor(context, R.color.gray_line))
        holder.binding.rightTitle.text = item.couponName
        holder.binding.addShopCartNum.text = "${item.quantity}" + "张"
        // The use button is shown only for statuses 20, 30, 40 and 50; tapping it passes this
        // coupon's number, name, type and link fields to CouponUtils.useCoupon.
        if (status == 20 || status == 30 || status == 40 || status == 50) {
            holder.binding.tvUser.visibility = View.VISIBLE
        } else {
            holder.binding.tvUser.visibility = View.GONE
        }
        holder.binding.tvUser.setOnClickListener {
            CouponUtils.useCoupon(
                false,
                item.couponNo,
                item.couponName,
                item.couponType,
                item.linkType,
                item.linkValue,
                null,
                null,
                false
            )
        }
    }
}
