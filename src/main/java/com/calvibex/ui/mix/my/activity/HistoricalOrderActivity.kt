/*
 * Shows a paged list of historical orders, rebuilding each page from a URL-encoded JSON string the
 * view model delivers. Pull-to-refresh sets orderPage to 1 and load-more increments it, then
 * initData requests that page. The success observer either replaces orderLists (page 1) or appends
 * to it, then notifies the adapter, which holds the same list instance. The logistics button loads
 * order info and turns its packages into records that open either a single-package detail screen
 * or a package list screen. Confirming receipt sends the package id and, on code 200, reloads from
 * page 1.
 */
package com.calvibex.ui.mix.my.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.HistoricalResponse
import com.calvibex.common.bean.HistoryOrderInfoResponse
import com.calvibex.common.bean.LogisticsPackageResponse
import com.calvibex.common.bean.OrderFragmentBean
import com.calvibex.common.bean.OrderFragmentChildBean
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityHistoricalOrderBinding
import com.calvibex.ui.mix.my.activity.order.LogisticsInformationActivity
import com.calvibex.ui.mix.my.activity.order.LogisticsPackageActivity
import com.calvibex.ui.mix.my.adapter.HistoricalOrderAdapter
import com.calvibex.ui.mix.my.viewmodel.HistoricalOrderViewModel
import java.net.URLDecoder

class HistoricalOrderActivity: BaseVMActivity<ActivityHistoricalOrderBinding, HistoricalOrderViewModel>() {
    /**
     * The page initData asks for next; the list observer also reads it to decide whether a result
     * replaces or extends orderLists.
     */
    private var orderPage: Int = 1
    private var adapterOther: HistoricalOrderAdapter? = null
    /**
     * The adapter receives this exact instance, so it is only ever changed in place with clear and
     * addAll; reassigning it would leave the adapter showing the old list.
     */
    private lateinit var orderLists: MutableList<OrderFragmentBean>

    override fun setStatueLayout(): StatueLayout {
        return binding.statueLayout
    }

    override fun initView() {
        showTitle()
        setTitleStr("历史订单")
        binding.mineRecyclerViewOther.layoutManager = LinearLayoutManager(this)

        orderLists = mutableListOf()
        adapterOther = HistoricalOrderAdapter(orderLists)
        binding.mineRecyclerViewOther.adapter = adapterOther

        // Only these two child view ids reach the child click listener below; any other tap inside
        // a row is ignored by it.
        adapterOther?.addChildClickViewIds(R.id.tv_view_logistics,R.id.confirmReceipt)
        adapterOther?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_view_logistics -> {
                    // An order with no orderCode still triggers a request, sending an empty string
                    // rather than skipping the call.
                    mViewModel.loadInfo(
                        orderLists[position].orderCode ?: ""
                    )
                }
                R.id.confirmReceipt -> {
                    // The id comes from the tapped row's package, not its order; a missing id is
                    // sent as an empty string.
                    mViewModel.historyOrderConfirm(
                        orderLists[position].historyPackagesId ?: ""
                    )
                }
            }
        }
        // Resetting to page 1 makes the next success clear orderLists before adding, so refresh
        // replaces rather than duplicates rows.
        binding.mineRefreshLayoutOther.setOnRefreshListener {
            orderPage = 1
            initData()
        }
        // The page is advanced before the request, so the observer sees a value above 1 and
        // appends.
        binding.mineRefreshLayoutOther.setOnLoadMoreListener {
            orderPage += 1
            initData()
        }
    }

    /**
     * Requests whatever orderPage currently holds, so callers set the page first.
     */
    override fun initData() {
        mViewModel.requestData(orderPage)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observerData() {
        mViewModel.historicalLiveData.observe(this) {
            // Called for every result, success or error, before the empty or error view is chosen
            // below.
            hideStatueView()
            when(it) {
                is BaseResult.Success -> {
                    val list = mutableListOf<OrderFragmentBean>()
                    it.data?.let { data ->
                        val response = JSON.parseObject(URLDecoder.decode(data.value,"utf-8"), HistoricalResponse::class.java)
                        response.datas?.list?.let { listDate ->
                            listDate.forEach { date ->
                                val entry = OrderFragmentBean().apply {
                                    // Calling toString on a missing goods_num or point_price gives
                                    // the text "null" rather than an empty string.
                                    productNum = date.order_list?.goods_num.toString()
                                    realAmt = date.order_list?.order_amount
                                    creditAmt = date.order_list?.point_price.toString()
                                    orderTime = date.order_list?.add_time
                                    statusName = date.order_state_name
                                    orderCode = date.order_list?.order_id
                                    // A missing order_state is stored as an empty string.
                                    historyOrderState = date.order_list?.order_state ?: ""
                                    historyPackagesCount = date.order_list?.packages_count
                                    historyPackagesId = date.order_list?.package_id
                                    orderGoods = date.order_goods
                                    val entryList = mutableListOf<OrderFragmentChildBean>()
                                    date.order_goods?.forEach {
                                        entryList.add(OrderFragmentChildBean().apply {
                                            productCode = it.goods_id
                                            // A null or empty goods_num counts as 0; "3" becomes
                                            // 3.
                                            quantity = if (it.goods_num.isNullOrEmpty()) 0 else it.goods_num!!.toInt()
                                            imgPath = it.goods_image_url
                                            productName = it.goods_name
                                        })
                                    }
                                    // this is required here because the local entryList shadows
                                    // the bean's property of the same name.
                                    this.entryList = entryList
                                }
                                list.add(entry)
                            }
                        }
                    }
                    // Page 1 ends the refresh animation and drops old rows; later pages end the
                    // load-more animation and keep them.
                    if (orderPage == 1) {
                        binding.mineRefreshLayoutOther.finishRefresh()
                        orderLists.clear()
                    } else {
                        binding.mineRefreshLayoutOther.finishLoadMore()
                    }
                    orderLists.addAll(list);
                    // Checked after appending, so an empty later page still shows the earlier
                    // rows. For example, if page 2 returns nothing, the page-1 items stay and the
                    // adapter refreshes. Only an empty first page shows the empty state.
                    if (!orderLists.isNullOrEmpty()) {
                        adapterOther?.notifyDataSetChanged()
                    } else {
                        showEmpty(R.mipmap.ic_empty_order_all, "您还没有相关订单")
                    }
                }

                is BaseResult.Error -> {
                    // A failed first page empties the backing list; a failed later page keeps the
                    // rows already loaded. Either way showError follows.
                    if (orderPage == 1) {
                        binding.mineRefreshLayoutOther.finishRefresh()
                        orderLists.clear()
                    } else {
                        binding.mineRefreshLayoutOther.finishLoadMore()
                    }
                    showError()
                }
            }
        }

        mViewModel.historyOrderInfo.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    it.data?.let { data ->
                        val response = JSON.parseObject(URLDecoder.decode(data.value,"utf-8"), HistoryOrderInfoResponse::class.java)
                        val responseList = arrayListOf<LogisticsPackageResponse>()
                        // If any link in this chain is null, no list is built and no screen opens.
                        response.datas?.goods_list?.goods?.package_list?.let { packageList ->
                            packageList.forEach { history ->
                                val logisticsPackageResponse = LogisticsPackageResponse()
                                logisticsPackageResponse.expressCompanyCode = history.express_id
                                logisticsPackageResponse.waybillNumber = history.package_code
                                logisticsPackageResponse.expressCompanyName = history.express_name
                                // Map the package state code to the logistics status value
                                logisticsPackageResponse.status = when (history.package_state) {
                                    "0", "1" -> 50
                                    "3" -> 40
                                    else -> 0
                                }
                                val skuList = mutableListOf<OrderFragmentChildBean>()
                                history.goods_list?.forEach { orderGoods ->
                                    skuList.add(OrderFragmentChildBean().apply {
                                        imgPath = orderGoods.goods_image
                                        productName = orderGoods.goods_name
                                        price = orderGoods.goods_price
                                    })
                                }
                                logisticsPackageResponse.skuList = skuList
                                responseList.add(logisticsPackageResponse)
                            }
                            // Exactly one package opens its tracking detail directly. Zero or
                            // several packages open the package list screen instead, which
                            // receives the whole list.
                            if (responseList.size == 1) {
                                val intent = Intent(this, LogisticsInformationActivity::class.java)
                                // Both target screens receive a type of 1 alongside the package
                                // data.
                                intent.putExtra("type", 1)
                                intent.putExtra("expressCompanyCode", responseList[0].expressCompanyCode)
                                intent.putExtra("waybillNumber", responseList[0].waybillNumber)
                                intent.putExtra("deliverGoodsId", responseList[0].deliverGoodsId)
                                intent.putExtra("expressCompanyName", responseList[0].expressCompanyName)
                                startActivity(intent)
                            } else {
                                val intent = Intent(this, LogisticsPackageActivity::class.java)
                                intent.putExtra("type", 1)
                                intent.putExtra("LIST", responseList)
                                startActivity(intent)
                            }
                        }
                    }
                }

                is BaseResult.Error -> {
                    // A failed info request shows the message and leaves the list untouched.
                    showToast(it.message)
                }
            }
        }

        mViewModel.historyOrderConfirmLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    it.data?.let { data ->
                        val reply = JSON.parseObject(URLDecoder.decode(data.value,"utf-8"))
                        // fastjson's getIntValue returns 0 when code is absent, so a reply without
                        // a code takes the else branch.
                        if (reply.getIntValue("code") == 200) {
                            // The whole list is reloaded from page 1 so the confirmed package's
                            // new state replaces the stale row.
                            orderPage = 1
                            initData()
                        } else {
                            // A missing msg shows no toast.
                            showToast(reply.getString("msg") ?: "")
                        }
                    }
                }

                is BaseResult.Error -> {
                    // A failed confirm request only shows its message; the list is not reloaded.
                    showToast(it.message)
                }
            }
        }
    }

    override fun isBindEventBusHere(): Boolean = false

    /**
     * Clicks handled here are only reported to the Sensors Data auto-track helper; no navigation
     * or data change happens.
     */
    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
