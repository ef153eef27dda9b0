/*
 * Binds cart child rows that show either a promotion activity name or a time-sale countdown,
 * running each countdown in a coroutine on the main thread that updates the row's TextView once
 * per second. Each bound time-sale row gets a new scope, which is stored in the shared
 * coroutineScopes array keyed by the item view's hash code, so a later bind of the same view
 * cancels the earlier timer first. When a countdown reaches zero, the adapter calls
 * viewClickListener with ShopCartEnum.RefreshCart so the owner can reload the cart.
 */
package com.calvibex.ui.mix.main.adapter

import android.util.SparseArray
import android.view.View
import android.widget.TextView

import com.calvibex.base.utils.DateUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.CartChildBean
import com.calvibex.common.config.Constants
import com.calvibex.ui.mix.databinding.AdapterChildCcBinding
import com.calvibex.ui.mix.main.enums.ShopCartEnum

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CartChildAdapter(
    data: MutableList<CartChildBean>,
    val coroutineScopes: SparseArray<CoroutineScope>,
    val viewClickListener: BaseCartAdapter.ViewClickListener
) : BaseVBQuickAdapter<AdapterChildCcBinding, CartChildBean>(data) {

    /**
     * Replaced on every convert call, so it only ever holds the scope of the latest bind; the
     * per-view record lives in coroutineScopes.
     */
    private var coroutineScope: CoroutineScope? = null

    override fun convert(holder: BaseVBViewHolder<AdapterChildCcBinding>, item: CartChildBean) {
        // Cancels the scope last stored for this item view, which stops the countdown started
        // when the view was bound before.
        coroutineScopes.get(holder.itemView.hashCode())?.let {
            if (it.isActive)
                it.cancel()
        }
        // Dispatchers.Main lets the collector set TextView text directly, and the new Job lets the
        // cancel above stop this timer on the next bind.
        coroutineScope = CoroutineScope(Dispatchers.Main + Job())
        holder.binding.discountIntegrals.text = item.promotionTag ?: ""
        holder.binding.tvDesc.visibility = View.GONE
        // Read once per bind, so remaining seconds are measured from this moment: (target ms - now
        // ms) / 1000.
        val serverCurrentTimeMillis: Long = Constants.serverCurrentTimeMillis()
        if (item.timeSale) {
            // Status 0 counts down to item.end and shows the formatted time. Other statuses show
            // the start date and count down to item.start without changing the text, only
            // refreshing the cart at zero.
            if (item.timeSaleStatus == 0) {
                val timeDesc = item.timeDesc
                if (timeDesc.isNullOrEmpty()) {
                    holder.binding.tvDesc.visibility = View.GONE
                } else {
                    holder.binding.tvDesc.visibility = View.VISIBLE
                    holder.binding.tvDesc.text = timeDesc
                }
                coroutineScope?.launch {
                    // A null end becomes 0, which gives a negative span, so the flow emits nothing
                    // and no refresh follows.
                    countDownTimer(
                        serverCurrentTimeMillis,
                        item.end ?: 0,
                        true,
                        holder.binding.rightSendIntegrals
                    )
                }
            } else {
                // This text stays until the cart refreshes, because with tag false the countdown
                // never rewrites the view.
                holder.binding.rightSendIntegrals.text = DateUtils.stampToDate(
                    item.start ?: 0,
                    "MM.dd HH:mm"
                ) + "开抢"
                coroutineScope?.launch {
                    countDownTimer(
                        serverCurrentTimeMillis,
                        item.start ?: 0,
                        false,
                        holder.binding.rightSendIntegrals
                    )
                }
            }
            // This only runs in the time-sale branch. For other items, this view's old entry stays
            // in the array, already cancelled above.
            coroutineScopes.put(holder.itemView.hashCode(), coroutineScope)
        } else {
            holder.binding.rightSendIntegrals.text = item.activityName ?: ""
        }
    }

    // Emits the remaining seconds once per second down to 0; at 0 the cart is refreshed
    private suspend fun countDownTimer(start: Long, end: Long, tag: Boolean, textView: TextView) {
        flow {
            // Integer division truncates, so 90,500 ms gives 90 and emits 90 down to 0, which is
            // 91 values over about 91 seconds. A target already in the past gives an empty range.
            for (i in (end - start).div(1000) downTo 0) {
                emit(i)
                delay(1000)
            }
        }.collect { it ->
            when (it) {
                // Both modes trigger a refresh at zero, but only the end countdown writes zeros
                // into the text.
                0.toLong() -> {
                    if (tag) {
                        textView.text = "距结束还剩 00:00:00"
                    }
                    viewClickListener.onViewClickListener(ShopCartEnum.RefreshCart, 0, 0)
                }
                else -> {
                    if (tag) {
                        var fen: Long
                        var miao: Long
                        var timeStr = ""
                        // For example, it = 90061 gives tian 1, shi 1, fen 1 and miao 1, which
                        // produces "距结束还剩1天 01:01:01". The day part is left out when tian is 0.
                        val tian: Long = it / (60 * 60 * 24)
                        if (tian > 0) {
                            val textFrom = StringBuilder("距结束还剩")
                            textFrom.append(tian)
                            textFrom.append("天")
                            timeStr += textFrom.toString()
                        } else {
                            timeStr += "距结束还剩"
                        }
                        val shi = it % (60 * 60 * 24) / (60 * 60)
                        // Pads single-digit values by checking string length, so 5 becomes " 05"
                        // and 12 stays " 12".
                        timeStr += if (shi.toString().length >= 2) " $shi" else " 0$shi"
                        fen = it % (60 * 60 * 24) % (60 * 60) / 60
                        timeStr += if (fen.toString().length >= 2) ":$fen" else ":0$fen"
                        miao = it % (60 * 60 * 24) % (60 * 60) % 60
                        timeStr += if (miao.toString().length >= 2) ":$miao" else ":0$miao"
                        textView.text = timeStr
                    }
                }
            }
        }
    }

}
