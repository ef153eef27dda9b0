/*
 * Fills one order row per OrderFragmentBean with the status text, item count, price and order
 * time, plus a horizontal strip of the order's entries through OrderFragmentChildAdapter. Two
 * action views are shown or hidden based on the order's goods, package count and state code.
 */
package com.calvibex.ui.mix.my.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.OrderFragmentBean
import com.calvibex.common.utils.GoodsPriceUtils
import com.calvibex.ui.mix.databinding.OrderAdapterFragmentLayoutBinding

class HistoricalOrderAdapter(data: MutableList<OrderFragmentBean>) : BaseVBQuickAdapter<OrderAdapterFragmentLayoutBinding, OrderFragmentBean>(data){
    override fun convert(holder: BaseVBViewHolder<OrderAdapterFragmentLayoutBinding>, item: OrderFragmentBean) {
        val tvViewLogistics = holder.binding.tvViewLogistics
        val confirmReceipt = holder.binding.confirmReceipt
        val mineRecyclerViewOrder = holder.binding.mineRecyclerViewOrder
        val adapterOrderNum = holder.binding.adapterOrderNum
        val adapterOrderType = holder.binding.adapterOrderType
        val rlOrderDetail = holder.binding.rlOrderDetail
        val tvNum = holder.binding.tvNum



        // The logistics view shows only when at least one good has goods_coupon_id "0" and
        // historyPackagesCount is above 0. A null orderGoods makes the comparison with true fail,
        // and a null count is read as 0; either one hides the view.
        if(item.orderGoods?.any {
                it.goods_coupon_id == "0" } == true){
            if ((item.historyPackagesCount?:0) > 0) tvViewLogistics.visibility = View.VISIBLE else tvViewLogistics.visibility =View.GONE
        }else{
            tvViewLogistics.visibility = View.GONE
        }

        // Only the state codes "30" and "31" show the confirm-receipt view, and null or any other
        // value hides it.
        if (item.historyOrderState == "30" || item.historyOrderState == "31"){
            confirmReceipt.visibility = View.VISIBLE
        }else{
            confirmReceipt.visibility = View.GONE
        }

        adapterOrderType.text = item.statusName
        tvNum.text = "共" + item.productNum + "件商品 合计:"

        rlOrderDetail.visibility = View.VISIBLE

        // Null amounts are passed on as empty strings.
        GoodsPriceUtils.setPricePoint(item.realAmt ?: "", item.creditAmt ?: "", holder.binding.tvDetail)
        adapterOrderNum.text = item.orderTime ?: ""
        mineRecyclerViewOrder.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        val mineHistoryOrderAdapterChild = OrderFragmentChildAdapter(item.entryList, 1)
        mineRecyclerViewOrder.adapter = mineHistoryOrderAdapterChild
    }
}
