/*
 * Binds one group-buy order per list row, showing order time, product image and name, price and
 * total, shipping line, status label and up to two action buttons. What is shown depends on the
 * order's payment choice, its group status, the order status and the item type. The two buttons do
 * not act on their own: they pass the order and their current label to a single callback that the
 * host sets. Tapping the row itself opens the order detail screen.
 */
package com.calvibex.ui.mix.my.adapter

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.BigDecimalUtil
import com.calvibex.base.utils.DateUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.AssembleOrderDetailsResponse
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.AssembleAdapterFragmentLayoutBinding
import com.calvibex.ui.mix.my.activity.active.AssembleOrderDetailsActivity

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

class AssembleOrderFragmentAdapter(data: MutableList<AssembleOrderDetailsResponse>) :
    BaseVBQuickAdapter<AssembleAdapterFragmentLayoutBinding, AssembleOrderDetailsResponse>(data) {

    /**
     * The host's button callback, read when a button is clicked rather than when the row is bound;
     * it receives the row's order and the tapped button's trimmed label text.
     */
    private var onItemViewClickListener: ((AssembleOrderDetailsResponse, String) -> Unit)? = null
    /**
     * Recycled rows keep whatever the last bind left, so every branch below sets the label,
     * visibility, color, background and enabled state that it relies on.
     */
    override fun convert(
        holder: BaseVBViewHolder<AssembleAdapterFragmentLayoutBinding>,
        item: AssembleOrderDetailsResponse
    ) {
        // May be null; the price, title, image and status logic below fall back to null-safe
        // calls, and the status block is skipped entirely when it is null.
        val groupObj = item.groupObj
        with(holder.binding) {
            adapterTime.text = DateUtils.stampToDate(
                item.orderTime,
                "yyyy-MM-dd HH:mm:ss"
            )
            ImageUtils.loadImage(
                context,
                groupObj?.skuPic,
                mineImageIv,
                R.mipmap.ic_default_pic
            )

            adapterTitle.text = groupObj?.skuName
            // A payment choice of 1 means a cash price; any other value, or a missing group
            // object, is shown as a points price.
            if (groupObj != null && groupObj.assemblePaymentChoose == 1) {
                adapterPrice.text = "¥" + BigDecimalUtil.formatToNumber(groupObj.assemblePrice)

                // Points used on top of cash are appended to the total, so with a credit amount of
                // 200 the line reads the formatted real amount followed by "+200积分".
                if (item.creditUseAmt > 0) {
                    totalPrice.text =
                        "合计:¥" + BigDecimalUtil.formatToNumber(item.realAmt) + "+" + item.creditUseAmt + "积分"

                } else {
                    totalPrice.text =
                        "合计:¥" + BigDecimalUtil.formatToNumber(item.realAmt)
                }

            } else {
                // In the points case both the unit price and the total come from the group's
                // assemble price, not from the order amounts.
                adapterPrice.text = BigDecimalUtil.formatToNumber(groupObj?.assemblePrice) + "积分"
                totalPrice.text = "合计:" + BigDecimalUtil.formatToNumber(groupObj?.assemblePrice) + "积分"
            }
            // A null or empty delivery amount clears the line; a parsed value above zero shows the
            // shipping fee, and zero or below shows the free-shipping text.
            if (!TextUtils.isEmpty(item.deliveryAmt)) {
                if ((item.deliveryAmt?.toDouble() ?: 0.0) > 0) {

                    shopCartBottomDiscount.text =
                        "  运费：¥" + BigDecimalUtil.formatToNumber(
                            item.deliveryAmt
                        )

                } else {
                    shopCartBottomDiscount.text = "            (已包邮)"
                }
            } else {
                shopCartBottomDiscount.text = ""
            }
            val tvBtn0 = tvBtn0
            val tvBtn1 = tvBtn1

            // The group status picks the layout: "0" is a finished group whose order status
            // decides further, "1" is a group still forming, "2" is an expired group.
            when (groupObj?.assembleStatus) {
                "0" -> {

                    // Status 50 and 40 have their own labels; every other status code falls to the
                    // else branch. Item type 0 is a shipped product, and any other type uses the
                    // issued/use labels.
                    when (item.status) {
                        50 -> {
                            if (groupObj!!.itemType == 0) {
                                adapterState.text = "已完成"
                                tvBtn0.apply {
                                    text = "去开团"
                                    isVisible = true
                                }
                                tvBtn1.apply {
                                    // Comment flag 0 offers a first review, 2 offers a follow-up
                                    // review, and any other value shows the view-review label.
                                    when (item.commentFlag) {
                                        0 -> {
                                            text = "评价晒单"
                                        }
                                        2 -> {
                                            text = "追加评价"
                                        }
                                        else -> text = "查看评价"
                                    }
                                    setTextColor(Color.WHITE)
                                    setBackgroundResource(R.drawable.shape_assemble_first)
                                    isEnabled = true
                                }
                            } else {
                                adapterState.text = "已发放"
                                tvBtn0.visibility = View.GONE
                                tvBtn1.apply {
                                    text = "去使用"
                                    setTextColor(Color.WHITE)
                                    setBackgroundResource(R.drawable.shape_assemble_first)
                                    isEnabled = true
                                }
                            }
                        }
                        40 -> {
                            if (groupObj!!.itemType == 0) {
                                adapterState.text = "待收货"
                                tvBtn0.apply {
                                    text = "查看物流"
                                    isVisible = true
                                }
                                tvBtn1.apply {
                                    text = "确认收货"
                                    setTextColor(Color.WHITE)
                                    setBackgroundResource(R.drawable.shape_assemble_first)
                                    isEnabled = true
                                }
                            } else {
                                adapterState.text = "已发放"
                                tvBtn0.visibility = View.GONE
                                tvBtn1.apply {
                                    text = "去使用"
                                    setTextColor(Color.WHITE)
                                    setBackgroundResource(R.drawable.shape_assemble_first)
                                    isEnabled = true
                                }
                            }
                        }
                        else -> {
                            if (groupObj!!.itemType == 0) {
                                adapterState.text = "待发货"
                                tvBtn0.visibility = View.GONE
                                tvBtn1.apply {
                                    text = "提醒发货"
                                    setTextColor(Color.WHITE)
                                    setBackgroundResource(R.drawable.shape_assemble_first)
                                    isEnabled = true
                                }
                            } else {
                                // The only case that shows a disabled, gray-styled button with
                                // dark text; every other branch restores the enabled
                                // white-on-colored style.
                                adapterState.text = "待发放"
                                tvBtn0.visibility = View.GONE
                                tvBtn1.apply {
                                    text = "去使用"
                                    setTextColor(
                                        ContextCompat.getColor(
                                            this@AssembleOrderFragmentAdapter.context,
                                            R.color.black_content
                                        )
                                    )
                                    setBackgroundResource(R.drawable.shape_assemble_gay_bg)
                                    isEnabled = false
                                }
                            }
                        }
                    }
                }

                "1" -> {
                    adapterState.text = "拼团中"
                    tvBtn0.visibility = View.GONE
                    tvBtn1.apply {
                        text = "邀请好友"
                        setTextColor(Color.WHITE)
                        setBackgroundResource(R.drawable.shape_assemble_first)
                        isEnabled = true
                    }

                }
                "2" -> {
                    adapterState.text = "已失效"
                    tvBtn0.visibility = View.GONE
                    tvBtn1.apply {
                        text = "去开团"
                        setTextColor(Color.WHITE)
                        setBackgroundResource(R.drawable.shape_assemble_first)
                        isEnabled = true
                    }
                }
            }


            // The label sent to the callback is the text set in the branches above, so renaming a
            // label changes what the host receives and must be matched there.
            tvBtn0.setOnClickListener {
                onItemViewClickListener?.invoke(item, tvBtn0.text.toString().trim())
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            tvBtn1.setOnClickListener {
                onItemViewClickListener?.invoke(item, tvBtn1.text.toString().trim())
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // The detail screen gets the order code under the "assembleOrderId" extra.
            holder.itemView.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        AssembleOrderDetailsActivity::class.java
                    ).putExtra("assembleOrderId", item.orderCode)
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

        }
    }

    /**
     * Keeps a single callback, replacing any earlier one; since clicks read the field at click
     * time, it may be set before or after rows are bound.
     */
    fun setOnBtnClickListener(onItemViewClickListener: (AssembleOrderDetailsResponse, String) -> Unit) {
        this.onItemViewClickListener = onItemViewClickListener
    }
}
