/*
 * Shows refund reasons as rows of text plus an icon. The icon is the selected or unselected image,
 * following each item's isSelected. This adapter only reads the flag, so whoever changes the
 * selection must update the items and refresh the list.
 */
package com.calvibex.ui.mix.my.adapter

import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.ReasonsRefundResponse
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.AdapterRefundReasonBinding

class ReasonsRefundAdapter(data: MutableList<ReasonsRefundResponse>) : BaseVBQuickAdapter<AdapterRefundReasonBinding, ReasonsRefundResponse>(data) {


    override fun convert(holder: BaseVBViewHolder<AdapterRefundReasonBinding>, item: ReasonsRefundResponse) {
        val selectedAdapterCouponIv = holder.binding.selectedAdapterCouponIv
        val selectedAdapterCouponTv = holder.binding.selectedAdapterCouponTv

        selectedAdapterCouponTv.text = item.content
        val selected = item.isSelected
        // The two branches cover both boolean values, so every bind resets the icon of a recycled
        // row.
        if (!selected) {
            selectedAdapterCouponIv.setImageResource(R.mipmap.card_unselected)
        } else if (selected) {
            selectedAdapterCouponIv.setImageResource(R.mipmap.project_selected)
        }
    }
}
