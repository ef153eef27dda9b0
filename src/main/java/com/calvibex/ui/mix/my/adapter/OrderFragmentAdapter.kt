/*
 * Binds one order card in the order list. It fills the item count, price and formatted order time.
 * The numeric status then chooses the status label and which of six action buttons are visible. A
 * horizontal child list shows the order's entries. A tap on the card or on any entry goes through
 * orderInfo, which opens the order-detail route and records a tracking event. When attached under
 * a GridLayoutManager, rows of view type 0 span the full width.
 */
package com.calvibex.ui.mix.my.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvibex.base.utils.DateUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.OrderFragmentBean
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.GoodsPriceUtils
import com.calvibex.common.utils.sensors.MyOrder
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.ui.mix.databinding.OrderAdapterFragmentLayoutBinding

class OrderFragmentAdapter(list: MutableList<OrderFragmentBean>) :
    BaseVBQuickAdapter<OrderAdapterFragmentLayoutBinding, OrderFragmentBean>(list) {


    override fun convert(holder: BaseVBViewHolder<OrderAdapterFragmentLayoutBinding>, item: OrderFragmentBean) {

        val adapterOrderNum = holder.binding.adapterOrderNum
        val adapterOrderType = holder.binding.adapterOrderType
        val rlOrderDetail = holder.binding.rlOrderDetail
        val tvNum = holder.binding.tvNum
        val tvDetail = holder.binding.tvDetail
        val mineRecyclerViewOrder = holder.binding.mineRecyclerViewOrder
        val adapterGoCancel = holder.binding.adapterGoCancel
        val adapterGoPay = holder.binding.adapterGoPay
        val tvViewLogistics = holder.binding.tvViewLogistics
        val confirmReceipt = holder.binding.confirmReceipt
        val adapterGoDiscuss = holder.binding.adapterGoDiscuss
        val mineOrderDelete = holder.binding.mineOrderDelete


        rlOrderDetail.visibility = View.VISIBLE
        // With productNum = 3 this reads "共3件商品 合计:".
        tvNum.text = "共${item.productNum}件商品 合计:"
        // Null amounts are passed as empty strings, so GoodsPriceUtils always receives non-null
        // text.
        GoodsPriceUtils.setPricePoint(item.realAmt ?: "", item.creditAmt ?: "", tvDetail)
        // A null orderTime is passed as an empty string; the timestamp is rendered with the
        // "yyyy-MM-dd HH:mm:ss" pattern.
        adapterOrderNum.text = DateUtils.stampToDate(item.orderTime ?: "", "yyyy-MM-dd HH:mm:ss")

        // Each listed status sets every button's visibility because holders are recycled. A status
        // outside 10, 20, 30, 40, 50 and 99 leaves the label and buttons as the previous row left
        // them.
        when (item.status) {
            10 -> {
                adapterOrderType.text = "待支付"
                // While payment is pending, orders of kind 6 never offer cancel; all other kinds
                // do.
                if (item.orderKind == 6) {
                    adapterGoCancel.visibility = View.GONE
                } else {
                    adapterGoCancel.visibility = View.VISIBLE
                }
                adapterGoPay.visibility = View.VISIBLE
                tvViewLogistics.visibility = View.GONE
                confirmReceipt.visibility = View.GONE
                adapterGoDiscuss.visibility = View.GONE
                mineOrderDelete.visibility = View.GONE

            }
            20 -> {
                adapterOrderType.text = "已付款"
                // For status 20, and again for status 30, the cancel button follows the item's
                // enableCancelBtn flag.
                if (item.enableCancelBtn) {
                    adapterGoCancel.visibility = View.VISIBLE
                } else {
                    adapterGoCancel.visibility = View.GONE
                }
                adapterGoPay.visibility = View.GONE
                tvViewLogistics.visibility = View.GONE
                confirmReceipt.visibility = View.GONE
                adapterGoDiscuss.visibility = View.GONE
                mineOrderDelete.visibility = View.GONE
            }
            30 -> {
                // subDeliver 0 gives "待发货" with the logistics button hidden. Any other value gives
                // "部分发货" with logistics visible.
                adapterOrderType.text = if (item.subDeliver == 0) "待发货" else "部分发货"
                if (item.subDeliver == 0) {
                    tvViewLogistics.visibility = View.GONE
                } else {
                    tvViewLogistics.visibility = View.VISIBLE
                }
                if (item.enableCancelBtn) {
                    adapterGoCancel.visibility = View.VISIBLE
                } else {
                    adapterGoCancel.visibility = View.GONE
                }
                adapterGoPay.visibility = View.GONE
                confirmReceipt.visibility = View.GONE
                adapterGoDiscuss.visibility = View.GONE
                mineOrderDelete.visibility = View.GONE
            }
            40 -> {
                adapterOrderType.text = "已发货"
                adapterGoCancel.visibility = View.GONE
                adapterGoPay.visibility = View.GONE
                // Status 40 always shows confirm-receipt; logistics shows only when hasLogistics
                // is non-zero.
                if (item.hasLogistics == 0) {
                    tvViewLogistics.visibility = View.GONE
                } else {
                    tvViewLogistics.visibility = View.VISIBLE
                }

                confirmReceipt.visibility = View.VISIBLE
                adapterGoDiscuss.visibility = View.GONE
                mineOrderDelete.visibility = View.GONE
            }
            50 -> {
                // Orders of kind 12 take their label from phoneStatus. Status 1 hides review and
                // delete, and status 2 shows both. Any other phoneStatus leaves the label, review
                // and delete as they were.
                if (item.orderKind == 12) {
                    if (item.phoneStatus == 1) {
                        adapterOrderType.text = "充值中"
                        adapterGoDiscuss.visibility = View.GONE
                        mineOrderDelete.visibility = View.GONE
                    } else if (item.phoneStatus == 2) {
                        adapterOrderType.text = "充值成功"
                        adapterGoDiscuss.visibility = View.VISIBLE
                        mineOrderDelete.visibility = View.VISIBLE
                    }

                } else {
                    adapterOrderType.text = "已完成"
                    adapterGoDiscuss.visibility = View.VISIBLE
                    mineOrderDelete.visibility = View.VISIBLE

                }
                adapterGoCancel.visibility = View.GONE
                adapterGoPay.visibility = View.GONE
                tvViewLogistics.visibility = View.GONE
                confirmReceipt.visibility = View.GONE
                // commentFlag picks the review button text: 0 and 2 have their own text, and every
                // other value falls to "查看评价".
                when (item.commentFlag) {
                    0 -> {
                        adapterGoDiscuss.text = "评价晒单"
                    }
                    2 -> {
                        adapterGoDiscuss.text = "追加评价"
                    }
                    else -> {
                        adapterGoDiscuss.text = "查看评价"
                    }
                }

            }
            99 -> {
                // Only kind 12 with phoneStatus 3 gets the fixed failure label; every other
                // status-99 order shows the server-supplied statusName.
                if (item.orderKind == 12 && item.phoneStatus == 3) {
                    adapterOrderType.text = "充值失败"
                } else {
                    adapterOrderType.text = item.statusName
                }
                adapterGoCancel.visibility = View.GONE
                adapterGoPay.visibility = View.GONE
                tvViewLogistics.visibility = View.GONE
                confirmReceipt.visibility = View.GONE
                adapterGoDiscuss.visibility = View.GONE
                mineOrderDelete.visibility = View.VISIBLE
            }
        }

        // A fresh layout manager and child adapter are built on every bind, so the child list
        // always shows this item's entryList.
        mineRecyclerViewOrder.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = OrderFragmentChildAdapter(item.entryList, 1)
        mineRecyclerViewOrder.adapter = adapter

        // Entry taps open the same detail page as card taps, so a tap inside the child list
        // behaves like a tap on the card.
        adapter.setOnItemClickListener { _, _, _ ->
            orderInfo(item)
        }


        holder.itemView.setOnClickListener {
            orderInfo(item)
        }

    }

    /**
     * Opens the "/module_main/orderDetail" route with the order code as "order_num", then sends a
     * my_order CheckOder click event with the code, or "" when it is null.
     */
    private fun orderInfo(item: OrderFragmentBean) {
        //查看订单详情
        Constants.openActivity("/module_main/orderDetail") {
            withString("order_num", item.orderCode)
        }
        SensorsUtils.clickTrack(
            setValue(
                SensorsEnum.my_order, MyOrder(
                    MyOrder.EnumMyOrder.CheckOder.value,
                    item.orderCode ?: ""
                )
            )
        )
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With spanCount 2, a type-0 row takes both spans, while every other type
                    // takes one cell.
                    return if (getItemViewType(position) == 0) layoutManager.spanCount else 1
                }
            })
        }
    }
}
