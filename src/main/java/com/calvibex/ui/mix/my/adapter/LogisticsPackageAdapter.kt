/*
 * Shows each logistics package of an order as a row holding a horizontal list of its SKUs, a
 * one-based package label and a shipping state. The state comes from status 40 or 50, or otherwise
 * from whether a deliverGoodsId exists, and the same check decides whether the logistics row wlRl
 * is shown. Tapping adapterGoDiscuss opens LogisticsInformationActivity with the package's express
 * and waybill fields plus the adapter's type.
 */
package com.calvibex.ui.mix.my.adapter

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.LogisticsPackageResponse
import com.calvibex.ui.mix.databinding.LogiAdapterLayoutBinding
import com.calvibex.ui.mix.my.activity.order.LogisticsInformationActivity

class LogisticsPackageAdapter(data: MutableList<LogisticsPackageResponse>, val type: Int) :
    BaseVBQuickAdapter<LogiAdapterLayoutBinding, LogisticsPackageResponse>(data) {
    override fun convert(holder: BaseVBViewHolder<LogiAdapterLayoutBinding>, item: LogisticsPackageResponse) {
        // A new layout manager and child adapter are made on every bind, so a recycled row always
        // shows the current item's skuList.
        holder.binding.mineRecyclerViewOrder.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val orderFragmentChildAdapter = OrderFragmentChildAdapter(item.skuList, 1)
        holder.binding.mineRecyclerViewOrder.adapter = orderFragmentChildAdapter
        // The label counts from one, so position 0 shows "包裹1".
        holder.binding.adapterOrderNum.text = "包裹${holder.bindingAdapterPosition + 1}"
        // Cleared first so a recycled row never shows an old state text.
        holder.binding.adapterStates.text = ""
        when (item.status) {
            //已发货
            40 -> {
                holder.binding.wlRl.setVisibility(View.VISIBLE)
                holder.binding.adapterStates.text = "已发货"
            }
            //已签收
            50 -> {
                holder.binding.wlRl.setVisibility(View.VISIBLE)
                holder.binding.adapterStates.text = "已签收"
            }
            // Other states: shipped only once a delivery id exists
            else -> {
                // For any other status, a null or empty deliverGoodsId means not yet shipped and
                // hides wlRl; any non-empty id shows the row as shipped.
                if (item.deliverGoodsId.isNullOrEmpty()) {
                    holder.binding.wlRl.setVisibility(View.GONE)
                    holder.binding.adapterStates.text = "待发货"
                } else {
                    holder.binding.wlRl.setVisibility(View.VISIBLE)
                    holder.binding.adapterStates.text = "已发货"
                }
            }
        }
        holder.binding.adapterGoDiscuss.setOnClickListener {
            val intent = Intent(context, LogisticsInformationActivity::class.java)
            // type is passed through unchanged from this adapter's constructor, together with the
            // package's express and waybill fields.
            intent.putExtra("type", type)
            intent.putExtra("expressCompanyCode", item.expressCompanyCode)
            intent.putExtra("waybillNumber", item.waybillNumber)
            intent.putExtra("deliverGoodsId", item.deliverGoodsId)
            intent.putExtra("expressCompanyName", item.expressCompanyName)
            context.startActivity(intent)
        }
    }
}
