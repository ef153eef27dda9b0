/*
 * Binds each PayMethod to one payment-method row: its name, a logo loaded over a placeholder
 * picked from paymentCode, a selected or unselected check icon, a horizontal list of tags,
 * optional explanation text and a divider. The base adapter calls convert once per bound row.
 * convert reads only the item, the holder's binding and the adapter's data list, which it uses to
 * spot the last row.
 */
package com.calvibex.ui.mix.pay

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.PayMethod
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ItemPaymentMethodBinding

/**
 * 支付方式列表适配器
 */
class PaymentMethodAdapter(data: MutableList<PayMethod>) :
    BaseVBQuickAdapter<ItemPaymentMethodBinding, PayMethod>(data) {
    override fun convert(
        holder: BaseVBViewHolder<ItemPaymentMethodBinding>,
        item: PayMethod,
    ) {
        val ivPayLogo = holder.binding.ivPayLogo
        val tvPayName = holder.binding.tvPayName
        val tvActivityTag = holder.binding.tvActivityTag
        val tvActivityTips = holder.binding.tvActivityTips

        val ivCheck = holder.binding.ivCheck
        tvPayName.text = item.methodName

        var placeIcon = R.mipmap.ic_pay_ali
        // Codes "0" to "3" each map to their own placeholder, and any other code, including null,
        // falls back to the same icon as "0".
        placeIcon = when (item.paymentCode) {
            "0" -> R.mipmap.ic_pay_ali//支付宝
            "1" -> R.mipmap.ic_pay_wx//微信
            "2" -> R.mipmap.ic_pay_ccb//建行
            "3" -> R.mipmap.ic_pay_union//银联
            else -> {
                R.mipmap.ic_pay_ali
            }
        }
        // The view's tag remembers which image it last loaded, so a recycled row bound again to
        // the same image value skips a reload.
        if (item.img != ivPayLogo.tag) {
            ivPayLogo.tag = item.img
            ImageUtils.loadImage(context, item.img, ivPayLogo, placeIcon)
        }

        // Only isDefault == 1 shows the selected icon, while null or any other value shows
        // unselected.
        if (item.isDefault == null || item.isDefault != 1) {
            ivCheck.setImageResource(R.mipmap.card_unselected)
        } else {
            ivCheck.setImageResource(R.mipmap.project_selected)
        }
        // Null tags become an empty list, so the tag row below is hidden rather than bound to
        // null.
        val list = item.tags ?: ArrayList()
        val adapter = PayTagAdapter(list)
        tvActivityTag.layoutManager =
            LinearLayoutManager(tvActivityTag.context, LinearLayoutManager.HORIZONTAL, false)
        tvActivityTag.adapter = adapter
        if (list.isNotEmpty()) {
            tvActivityTag.visibility = View.VISIBLE
        } else {
            tvActivityTag.visibility = View.GONE
        }
        if (item.explain.isNullOrEmpty()) {
            tvActivityTips.visibility = View.GONE
        } else {
            tvActivityTips.visibility = View.VISIBLE
            tvActivityTips.text = item.explain
        }
        // With three items, lastIndex is 2, so only the row at position 2 hides its divider;
        // INVISIBLE keeps the divider's space.
        if (holder.bindingAdapterPosition == data.lastIndex) {
            holder.binding.viewLine.visibility = View.INVISIBLE
        } else {
            holder.binding.viewLine.visibility = View.VISIBLE
        }
    }
}
