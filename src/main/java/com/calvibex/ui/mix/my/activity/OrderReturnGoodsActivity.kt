/*
 * Shows the user's after-sales and refund orders page by page. When there are none, or the order
 * request fails with nothing shown, it switches to a two-column recommended-goods grid. Refresh
 * and load-more listeners send page numbers to the view model, and its LiveData observers clear or
 * append the backing lists, end the refresh animations and choose which RecyclerView is visible.
 * The observers read orderPage and goodsPage to tell a first page from a later one, so each
 * counter must be set before its request. A cart add posts "RefreshShopCart", and a "RefreshOrder"
 * event reloads the first order page.
 */
package com.calvibex.ui.mix.my.activity

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.widget.RecyclerViewGridLayoutDivider
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.LikeGoodsBean
import com.calvibex.common.bean.LikeResponse
import com.calvibex.common.bean.OrderReturnFragmentBean
import com.calvibex.common.bean.PageOrderGoodsRequest
import com.calvibex.common.bean.RecommendsRequest
import com.calvibex.common.bean.ReturnOrderResponse
import com.calvibex.common.utils.AddCartUtils
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.sensors.AddCart
import com.calvibex.common.utils.sensors.CommodityShow
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.FragmentOrderBinding
import com.calvibex.ui.mix.my.adapter.LikeGoodsAdapter
import com.calvibex.ui.mix.my.adapter.OrderReturnFragmentAdapter
import com.calvibex.ui.mix.my.viewmodel.OrderReturnGoodsViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderReturnGoodsActivity :
    BaseVMActivity<FragmentOrderBinding, OrderReturnGoodsViewModel>() {

    private var orderIsEmpty = false
    /**
     * Handed to the adapter once in initView. After that it is only cleared or appended to, and
     * each change is followed by notifyDataSetChanged.
     */
    private lateinit var orderLists: MutableList<OrderReturnFragmentBean>
    private lateinit var orderAdapter: OrderReturnFragmentAdapter

    private lateinit var goodsLists: MutableList<LikeGoodsBean>
    private lateinit var goodsAdapter: LikeGoodsAdapter

    /**
     * One-based page counters. Load-more raises them before the request, and the error branches
     * lower them by one so the next pull-up asks for the same page again.
     */
    var orderPage = 1
    var goodsPage = 1

    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun initView() {
        showTitle()
        setTitleStr("售后/退款")

        orderLists = ArrayList()
        orderAdapter = OrderReturnFragmentAdapter(orderLists)
        binding.orderRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.orderRecyclerView.adapter = orderAdapter

        goodsLists = ArrayList()
        goodsAdapter = LikeGoodsAdapter(goodsLists, 0)
        binding.goodsRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.goodsRecyclerView.adapter = goodsAdapter
        binding.goodsRecyclerView.addItemDecoration(
            RecyclerViewGridLayoutDivider(
                this,
                resources.getDimension(R.dimen.dp_5).toInt(),
                0,
                resources.getDimension(R.dimen.dp_5).toInt(), true
            )
        )
        // The position here indexes goodsAdapter.data, which starts with the empty-order header
        // row, so the position sent to BehaviorUtils counts that row too.
        goodsAdapter.setOnAddCartClickListener { iv, position ->
            val data = goodsAdapter.data[position]
            AddCartUtils.addCart(
                data,
                AddCart.EnumAddCart.LikeThree.value
            ) {
                // Only runs inside the AddCartUtils callback. The result comes back through
                // addCartLiveData.
                mViewModel.addCart(it)
                BehaviorUtils.addToCart(
                    "${data.skuId}",
                    data.skuName ?: "",
                    "",
                    "售后/退款",
                    "猜你喜欢",
                    "",
                    "${position}"
                )
            }
        }

        // Refresh resets both counters but requests only orders. Recommendations are fetched again
        // only if the order observer finds the first page empty.
        binding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout? ->
            orderPage = 1
            goodsPage = 1
            requestData(1)
        }
        // orderIsEmpty decides which list load-more pages. It is set whenever orders come back, so
        // a pull-up after an empty order list, or a failed order request with none shown, asks for
        // the next recommendation page instead.
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout? ->
            // Without orders, paging continues on the recommended goods list
            if (orderIsEmpty) {
                goodsPage++
                mViewModel.recommendGoods(RecommendsRequest(goodsPage))
            } else {
                orderPage++
                requestData(orderPage)
            }
        }
    }

    override fun initData() {
        requestData(orderPage)
    }

    override fun observerData() {
        // Page 1 replaces the list and any later page appends to it. For example, a second page of
        // 3 items after 10 shown leaves 13 rows.
        mViewModel.orderLiveData.observe(this, {
            if (it is BaseResult.Success) {
                if (orderPage == 1) {
                    binding.refreshLayout.finishRefresh()
                    orderLists.clear()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
                val data = it.data
                data?.items?.let { items -> orderLists.addAll(items) }
                // The check is on the whole list, not the page just received. An empty later page
                // therefore keeps the orders visible and does not open recommendations.
                if (orderLists.isNotEmpty()) {
                    orderIsEmpty = false
                    orderAdapter.notifyDataSetChanged()
                    binding.orderRecyclerView.visibility = View.VISIBLE
                    binding.goodsRecyclerView.visibility = View.GONE
                } else {
                    orderIsEmpty = true
                    // Resetting to 1 makes the goods observer rebuild its list, with the header
                    // row first.
                    goodsPage = 1
                    mViewModel.recommendGoods(RecommendsRequest(goodsPage))
                    binding.orderRecyclerView.visibility = View.GONE
                    binding.goodsRecyclerView.visibility = View.VISIBLE
                }
            } else if (it is BaseResult.Error) {
                // A failed later page with orders shown only rolls the counter back. For example,
                // a failed page 3 sets orderPage to 2, so the next pull-up retries page 3 while
                // the shown orders stay.
                if (orderPage > 1 && orderLists.isNotEmpty()) {
                    orderPage--
                    binding.refreshLayout.finishLoadMore()
                    return@observe
                }
                // A failed order request with no orders shown falls back to recommendations. Both
                // animations are ended because either a refresh or a load-more may have started it.
                orderIsEmpty = true
                goodsPage = 1
                mViewModel.recommendGoods(RecommendsRequest(goodsPage))
                binding.orderRecyclerView.visibility = View.GONE
                binding.goodsRecyclerView.visibility = View.VISIBLE
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        })
        // On page 1 the list is rebuilt with a header row (itemViewType 1) ahead of the items.
        // Goods item n therefore sits at adapter position n + 1.
        mViewModel.goodsLiveData.observe(this, {
            if (it is BaseResult.Success) {
                if (goodsPage == 1) {
                    binding.refreshLayout.finishRefresh()
                    goodsLists.clear()
                    goodsLists.add(
                        LikeGoodsBean().apply {
                            itemViewType = 1
                            title = "暂无订单，快去下单吧"
                            icon = R.mipmap.ic_empty_order_all
                        }
                    )
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
                val data = it.data
                data?.items?.let { items -> goodsLists.addAll(items) }
                goodsAdapter.notifyDataSetChanged()
                // Load-more stops once the current page equals pageCount. For example, with
                // pageCount 3 this happens when page 3 arrives. With no data the check is skipped.
                if (data != null && goodsPage == data.pageCount) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // An exposure event is sent for every successful goods page. The experiment and
                // log ids are taken from the response, or left empty when data is null.
                SensorsUtils.clickTrack(
                    SensorsEnum.commodityShow.setValue(
                        CommodityShow(
                            CommodityShow.EnumCommodityShow.Order.value,
                            data?.expId ?: "",
                            data?.strategyId ?: "",
                            data?.retrieveId ?: "",
                            data?.logId ?: "",
                            CommodityShow.EnumCurrentPage.Order.value,
                            CommodityShow.EnumCurrentName.Like.value,
                            0,
                            "",
                            "",
                            "",
                            "",
                            "",
                            true
                        )
                    )
                )
            } else if (it is BaseResult.Error) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // Page 1 is never lowered, so a failed first load stays at 1.
                if (goodsPage > 1) goodsPage--
                showError()
            }
        })
        mViewModel.addCartLiveData.observe(this, {
            // Runs for every value emitted by addCartLiveData, whatever it holds, and passes the
            // activity's string form as the second argument.
            postEventBus("RefreshShopCart", "${this@OrderReturnGoodsActivity}")
        })
    }

    /**
     * Runs on the main thread, so it can touch the counters and views that the observers also use.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BaseEvent<Any>) {
        if (event.type == "RefreshOrder") {
            orderPage = 1
            // Reloads only the first order page. The order observer decides again whether
            // recommendations are needed.
            requestData(orderPage)
            goodsPage = 1
        }
    }

    /**
     * Builds a new request with only pageNo set. It does not change orderPage, so callers set the
     * counter themselves before calling.
     */
    fun requestData(pageNo: Int) {
        val request = PageOrderGoodsRequest()
        request.pageNo = pageNo
        mViewModel.pageOrder(request)
    }

    override fun onClick(v: View?) {
        // Only forwards the click to the analytics helper. No view-specific handling happens here.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

}
