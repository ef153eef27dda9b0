/*
 * Shows one tab of a paged order list filtered by a status derived from the type argument, and
 * switches to a two-column grid of recommended goods when there are no orders or the first order
 * load fails. Pull-to-refresh and load-more call requestData or recommendGoods on OrderViewModel,
 * and the replies come back through LiveData observers that fill orderLists or goodsLists, adjust
 * the page counters and finish the refresh layout. Row buttons start view-model actions (cancel,
 * pay, logistics, receive, comment, delete), and most of their results post a "RefreshOrder" event
 * that makes subscribed order fragments reload page 1. orderPage, goodsPage and orderIsEmpty are
 * shared by the listeners and observers, so a counter must be set before its request is sent.
 */
package com.calvibex.ui.mix.my.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.widget.RecyclerViewGridLayoutDivider
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMFragment
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.LikeGoodsBean
import com.calvibex.common.bean.OrderDetailRequest
import com.calvibex.common.bean.OrderFragmentBean
import com.calvibex.common.bean.PageOrderRequest
import com.calvibex.common.bean.RecommendsRequest
import com.calvibex.common.config.Constants
import com.calvibex.common.enums.OrderEnum
import com.calvibex.common.utils.AddCartUtils
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.sensors.AddCart
import com.calvibex.common.utils.sensors.CommodityShow
import com.calvibex.common.utils.sensors.MyOrder
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.common.widget.InquiryDialog
import com.calvibex.common.widget.TipsDialog
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.FragmentOrderBinding
import com.calvibex.ui.mix.my.activity.commemt.CommentActivity
import com.calvibex.ui.mix.my.activity.order.LogisticsInformationActivity
import com.calvibex.ui.mix.my.activity.order.LogisticsPackageActivity
import com.calvibex.ui.mix.my.adapter.LikeGoodsAdapter
import com.calvibex.ui.mix.my.adapter.OrderFragmentAdapter
import com.calvibex.ui.mix.my.dialog.CancelOrderReasonDialog
import com.calvibex.ui.mix.my.viewmodel.OrderViewModel
import com.calvibex.ui.mix.utils.OrderCancelUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

class OrderFragment : BaseVMFragment<FragmentOrderBinding, OrderViewModel>() {

    companion object {
        private const val TYPE = "type"
        /**
         * The type goes into the arguments Bundle so the fragment framework restores it on
         * re-creation; initView reads it back and uses 0 when there are no arguments.
         */
        fun newInstance(type: Int): OrderFragment {
            val args = Bundle()
            args.putInt(TYPE, type)
            val fragment = OrderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Tab index: requestData maps it to a status filter, and onEventMain compares it with an Int
     * carried by a RefreshOrder event.
     */
    var type = 0

    /**
     * Pages are 1-based. The observers also read these counters to choose between replacing the
     * list (page 1) and appending to it.
     */
    private var orderPage = 1
    private var goodsPage = 1

    private lateinit var orderLists: MutableList<OrderFragmentBean>
    private lateinit var orderAdapter: OrderFragmentAdapter
    /**
     * True while recommendations are shown in place of orders; it decides which list a load-more
     * gesture pages.
     */
    private var orderIsEmpty = false
    /**
     * FIFO queue holding one order code per pending remove call. The removeData observer takes one
     * entry off it on each reply, whether the reply is a success or an error.
     */
    private val removeOrderCodes = mutableListOf<String?>()

    private lateinit var goodsLists: MutableList<LikeGoodsBean>
    private lateinit var goodsAdapter: LikeGoodsAdapter

    override fun setStatueLayout(): StatueLayout {
        return binding.statueLayout
    }

    override fun initView() {
        type = arguments?.getInt(TYPE) ?: 0

        // 订单相关操作
        orderLists = mutableListOf()
        // The adapter is built on the same list instance, so the observers change orderLists in
        // place and then notify the adapter.
        orderAdapter = OrderFragmentAdapter(orderLists)
        binding.orderRecyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.orderRecyclerView.adapter = orderAdapter
        // Only these view ids raise child clicks. Each one is handled by id in orderAdapterClick.
        orderAdapter.addChildClickViewIds(
            R.id.adapter_go_cancel,
            R.id.adapter_go_pay,
            R.id.tv_view_logistics,
            R.id.confirmReceipt,
            R.id.adapter_go_discuss,
            R.id.mine_order_delete
        )
        orderAdapter.setOnItemChildClickListener { _, view, position ->
            orderAdapterClick(view, position)
        }

        // 显示猜你喜欢
        goodsLists = mutableListOf()
        goodsAdapter = LikeGoodsAdapter(goodsLists, 0)
        // Two columns. The decoration spaces cells by the dp_5 dimension converted to whole
        // pixels.
        binding.goodsRecyclerView.layoutManager = GridLayoutManager(mContext, 2)
        binding.goodsRecyclerView.adapter = goodsAdapter
        binding.goodsRecyclerView.addItemDecoration(
            RecyclerViewGridLayoutDivider(
                mContext,
                resources.getDimension(R.dimen.dp_5).toInt(),
                0,
                resources.getDimension(R.dimen.dp_5).toInt(), true
            )
        )
        // AddCartUtils runs the callback with the request to send. The reply reaches
        // addCartLiveData, which asks the cart count to refresh. The tracking position counts the
        // header row that the goods observer puts first.
        goodsAdapter.setOnAddCartClickListener { _, position ->
            val data = goodsAdapter.data[position]
            AddCartUtils.addCart(data, AddCart.EnumAddCart.LikeThree.value) {
                mViewModel.addCart(it)
                // 埋点
                BehaviorUtils.addToCart(
                    data.skuId.toString(), data.skuName ?: "", "", "我的订单",
                    "猜你喜欢", "", position.toString()
                )
            }

        }
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            // Both counters go back to 1 so the observers treat the replies as first pages. Only
            // orders are requested here; the order observer asks for recommendations again if the
            // list comes back empty.
            orderPage = 1
            goodsPage = 1
            requestData(1)
        }
        // 加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            // While the order list is empty, or failed with none shown, load-more pages the
            // recommendation grid instead of orders. The flag is reset to false only when an order page comes back
            // with rows.
            if (orderIsEmpty) {
                goodsPage += 1
                mViewModel.recommendGoods(RecommendsRequest(goodsPage))
            } else {
                // The pre-increment advances the page before the request so the observer appends;
                // the Error branch steps it back if the page fails.
                requestData(++orderPage)
            }
        }
    }

    /**
     * The first load uses orderPage, which starts at 1.
     */
    override fun initData() {
        // 加载数据
        requestData(orderPage)
    }

    /**
     * 获取订单数据
     */
    fun requestData(pageNo: Int) {
        val orderRequest = PageOrderRequest()
        val param = orderRequest.Param()
        // Example: type 2 sends status 30. A type outside 0..4 leaves param.status unset.
        when (type) {
            0 -> param.status = 0
            1 -> param.status = 10
            2 -> param.status = 30
            3 -> param.status = 40
            4 -> param.status = 66
        }
        orderRequest.pageNo = pageNo
        orderRequest.param = param
        mViewModel.pageOrder(orderRequest)
    }

    override fun observerData() {
        // On success, page 1 replaces the list and ends the refresh, while later pages append and
        // end load-more. Visibility is then decided on the whole accumulated list, so an empty
        // page 3 after rows on pages 1 and 2 keeps the order list visible.
        mViewModel.orderLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    hideStatueView()
                    if (orderPage == 1) {
                        binding.refreshLayout.finishRefresh()
                        orderLists.clear()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                    it.data?.run {
                        // return@run leaves the block when items is null, so a null page adds
                        // nothing instead of failing.
                        orderLists.addAll(items ?: return@run)
                    }
                    if (orderLists.isNotEmpty()) {
                        orderIsEmpty = false
                        orderAdapter.notifyDataSetChanged()
                        binding.orderRecyclerView.visibility = View.VISIBLE
                        binding.goodsRecyclerView.visibility = View.GONE
                    } else {
                        // Recommendations always restart at page 1 when the order list turns out
                        // empty.
                        orderIsEmpty = true
                        goodsPage = 1
                        mViewModel.recommendGoods(RecommendsRequest(goodsPage))
                        binding.orderRecyclerView.visibility = View.GONE
                        binding.goodsRecyclerView.visibility = View.VISIBLE
                    }
                }
                is BaseResult.Error -> {
                    // A failed load-more keeps the shown orders and steps the page back.
                    if (orderPage > 1 && orderLists.isNotEmpty()) {
                        orderPage--
                        binding.refreshLayout.finishLoadMore()
                        return@observe
                    }
                    // A failed order request with no orders shown is treated like an empty list:
                    // recommendations are shown instead of an error view.
                    orderIsEmpty = true
                    goodsPage = 1
                    mViewModel.recommendGoods(RecommendsRequest(goodsPage))
                    binding.orderRecyclerView.visibility = View.GONE
                    binding.goodsRecyclerView.visibility = View.VISIBLE
                    // Both finish calls are made because the failed request may have been either a
                    // refresh or a load-more.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
        mViewModel.goodsLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    // A first page rebuilds the grid with a header bean (itemViewType 1) carrying
                    // the empty-order title and icon, so the grid also serves as the empty state.
                    if (goodsPage == 1) {
                        binding.refreshLayout.finishRefresh()
                        goodsLists.clear()
                        val headerBean = LikeGoodsBean().apply {
                            itemViewType = 1
                            title = "暂无订单，快去下单吧"
                            icon = R.mipmap.ic_empty_order_all
                        }
                        goodsLists.add(headerBean)
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                    it.data?.run {
                        goodsLists.addAll(items ?: return@run)
                    }
                    goodsAdapter.notifyDataSetChanged()
                    // Example: with pageCount 3, the third page disables further load-more. A null
                    // pageCount never matches, so load-more stays enabled.
                    if (goodsPage == it.data?.pageCount) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }

                    // 神策埋点
                    SensorsUtils.clickTrack(
                        SensorsEnum.commodityShow.setValue(
                            CommodityShow(
                                CommodityShow.EnumCommodityShow.Order.value, it.data?.expId
                                    ?: "", it.data?.strategyId ?: "", it.data?.retrieveId ?: "",
                                it.data?.logId ?: "", CommodityShow.EnumCurrentPage.Order.value,
                                CommodityShow.EnumCurrentName.Like.value,
                                0, "", "", "", "", "", true
                            )
                        )
                    )
                }
                is BaseResult.Error -> {
                    // The counter steps back so the next load-more retries the same page. Page 1
                    // stays at 1.
                    if (goodsPage > 1) goodsPage--
                    showError()
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }


        // Any emission triggers the cart refresh; the payload is not read.
        mViewModel.addCartLiveData.observe(this) {
            // 刷新购物车数量
            postEventBus("RefreshShopCart", this.toString())
        }

        mViewModel.cancelData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    showToast("取消成功")
                    // The event carries no Int, so this fragment reloads along with the other
                    // tabs.
                    postEventBus("RefreshOrder")
                }
                is BaseResult.Error -> {
                    showToast(it.message)
                }
            }
        }

        // 取消订单（申请）
        mViewModel.cancelPayData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    // cancelOperationType 1 hands the result to OrderCancelUtils with the success
                    // flag. Any other value shows a fixed pending notice. The list refreshes in
                    // both cases.
                    if (it.data?.cancelOperationType == 1) {
                        OrderCancelUtils.showCancelDialog(mContext, true, mViewModel.orderType, it.data)
                    } else {
                        val tipsDialog = TipsDialog(mContext)
                        tipsDialog.setTitle("提示")
                            .setMessage("已收到您的取消订单申请，系统正在处理中，请耐心等待，如需帮助可联系在线客服协助处理。")
                            .setOnYesClickListener("我知道了") {
                                tipsDialog.dismiss()
                            }.show()
                    }
                    postEventBus("RefreshOrder")
                }
                is BaseResult.Error -> {
                    // Failures also go through OrderCancelUtils, with the flag false and the
                    // server message.
                    OrderCancelUtils.showCancelDialog(
                        mContext,
                        false,
                        mViewModel.orderType,
                        message = it.message
                    )
                }
            }
        }

        // 删除订单
        mViewModel.removeData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    showToast("删除成功")

                    // The row is looked up by the order code saved before the remove call, so a
                    // refresh in between cannot make it drop a different order.
                    val removeCode = removeOrderCodes.removeFirstOrNull()
                    val removeIndex = orderLists.indexOfFirst { order -> order.orderCode == removeCode }
                    if (removeIndex >= 0) {
                        orderLists.removeAt(removeIndex)
                        orderAdapter.notifyItemRemoved(removeIndex)
                    }

                    // Posting this fragment's own type makes onEventMain skip the reload here,
                    // which keeps the local removal, while tabs of other types reload.
                    postEventBus("RefreshOrder", type)
                }
                is BaseResult.Error -> {
                    // The queued code is dropped on failure too, so the next reply is matched with
                    // the next remove call. This pairing holds only while replies arrive in the
                    // order the calls were made.
                    removeOrderCodes.removeFirstOrNull()
                    showToast(it.message)
                }
            }
        }

        // 确认收货
        mViewModel.receiveLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    showToast("收货成功")

                    postEventBus("RefreshOrder")
                }
                is BaseResult.Error -> {
                    showToast(it.message)
                }
            }
        }

        // 查看物流
        mViewModel.logisticsLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    // Null items become an empty list. Exactly one package opens its detail screen
                    // with that package's waybill fields. Zero or several packages open the
                    // package list screen with the whole list.
                    val logisticsList = it.data?.items ?: mutableListOf()
                    if (logisticsList.size == 1) {
                        val intent = Intent(mContext, LogisticsInformationActivity::class.java)
                        intent.putExtra("type", 0)
                        intent.putExtra("expressCompanyCode", logisticsList[0].expressCompanyCode)
                        intent.putExtra("waybillNumber", logisticsList[0].waybillNumber)
                        intent.putExtra("deliverGoodsId", logisticsList[0].deliverGoodsId)
                        intent.putExtra("expressCompanyName", logisticsList[0].expressCompanyName)
                        startActivity(intent)
                    } else {
                        val intent = Intent(mContext, LogisticsPackageActivity::class.java)
                        intent.putExtra("type", 0)
                        intent.putExtra("LIST", logisticsList as Serializable)
                        startActivity(intent)
                    }
                }
                is BaseResult.Error -> {
                    showToast(it.message)
                }
            }
        }
    }

    /**
     * EventBus delivers on the main thread, and registration happens because isBindEventBusHere
     * returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMain(event: BaseEvent<Any>) {
        when (event.type) {
            "RefreshOrder" -> {
                // 自身发出的同类型刷新不再重复请求
                val eventObject = event.`object`
                // Example: a delete in the type-2 tab posts 2, so that tab skips the reload and a
                // type-0 tab reloads. Events without an Int object reload every subscribed tab.
                if (eventObject !is Int || type != eventObject) {
                    orderPage = 1
                    requestData(1)
                    goodsPage = 1
                }
            }
        }
    }

    private fun orderAdapterClick(view: View, position: Int) {
        // A fast second click is dropped entirely.
        if (ClickEventUtils.isFastDoubleClick()) {
            return
        }
        when (view.id) {
            R.id.adapter_go_cancel -> {
                // The bean is captured when the button is clicked, so the dialog acts on that
                // order even if the list is reloaded while the dialog is open.
                val bean = orderLists[position]
                val inquiryDialog = InquiryDialog(mContext)
                inquiryDialog
                    .setTitle("提示")
                    .setMessage("订单取消后无法恢复，优惠券、积分可退回到账户")
                    .setOnNoClickListener("取消") {
                        inquiryDialog.dismiss()
                    }.setOnYesClickListener("确定") {
                        inquiryDialog.dismiss()
                        val request = OrderDetailRequest()
                        request.orderCode = bean.orderCode ?: ""
                        // Only statuses 10, 20 and 30 send a request; for any other status,
                        // confirming only closes the dialog. Status 10 cancels directly and
                        // reports through cancelData. Statuses 20 and 30 first ask for a reason
                        // and report through cancelPayData.
                        when (bean.status) {
                            10 -> {
                                mViewModel.cancelOrder(request)
                            }
                            20, 30 -> {
                                // 选择取消原因后取消订单
                                val dialog = CancelOrderReasonDialog()
                                dialog.setOnResultListener {
                                    dialog.dismiss()
                                    request.cancelReason = it
                                    mViewModel.cancelWaitOrder(bean.productTypeSigle, request)
                                }.show(childFragmentManager, "CancelOrderReasonDialog")
                            }
                        }
                    }.show()

                // 埋点
                BehaviorUtils.clickButton(
                    null,
                    "订单列表",
                    "订单列表",
                    "取消订单"
                )
                // 神策埋点
                SensorsUtils.clickTrack(
                    SensorsEnum.my_order.setValue(
                        MyOrder(
                            MyOrder.EnumMyOrder.CancelOder.value, bean.orderCode ?: ""
                        )
                    )
                )
            }
            R.id.adapter_go_pay -> {
                val bean = orderLists[position]
                // 去支付
                val goodsList = bean.entryList
                var quantity = 0
                if (!goodsList.isNullOrEmpty()){
                    goodsList.forEach {
                        quantity+=(it.quantity?:0)
                    }
                }
                // orderKind 12 opens the pay center as a phone order; every other kind opens it as
                // a normal order.
                val orderType = if (bean.orderKind == 12) OrderEnum.PHONE_ORDER else OrderEnum.NORMAL_ORDER
                Constants.openActivity("/module_main/payCenter") {
                    withSerializable("orderType", orderType)
                    withString("orderCode", bean.orderCode)
                    withBoolean("isFirstPay", false)
                }
                // 埋点
                BehaviorUtils.clickButton(
                    null,
                    "订单列表",
                    "订单列表",
                    "去支付"
                )
                // 神策埋点
                SensorsUtils.clickTrack(
                    SensorsEnum.my_order.setValue(
                        MyOrder(
                            MyOrder.EnumMyOrder.PayOder.value, bean.orderCode ?: ""
                        )
                    )
                )
            }
            R.id.tv_view_logistics -> {
                // 埋点
                BehaviorUtils.clickButton(
                    null,
                    "订单列表",
                    "订单列表",
                    "查看物流"
                )

                // A null order code is sent as an empty string. The result opens a logistics
                // screen through logisticsLiveData.
                mViewModel.loadLogisticsInfo(orderLists[position].orderCode ?: "")
            }
            R.id.confirmReceipt -> {
                // Receipt is confirmed without a dialog. The tracking call reads the same row
                // again by position.
                mViewModel.receive(orderLists[position].orderCode ?: "")
                // 神策埋点
                SensorsUtils.clickTrack(
                    SensorsEnum.my_order.setValue(
                        MyOrder(
                            MyOrder.EnumMyOrder.ConfirmOder.value, orderLists[position].orderCode
                                ?: ""
                        )
                    )
                )
            }
            R.id.adapter_go_discuss -> {
                val bean = orderLists[position]
                val intent = Intent(mContext, CommentActivity::class.java)
                intent.putExtra("orderId", bean.orderCode)
                // A null commentFlag is passed as a null extra.
                intent.putExtra("commentFlag", bean.commentFlag as Serializable?)
                startActivity(intent)

                // 埋点
                val buttonName = when (bean.commentFlag) {
                    0 -> "评价晒单"
                    2 -> "追加评价"
                    else -> "查看评价"
                }
                BehaviorUtils.clickButton(
                    null,
                    "订单列表",
                    "订单列表",
                    buttonName
                )
                // 神策埋点
                SensorsUtils.clickTrack(
                    SensorsEnum.my_order.setValue(
                        MyOrder(
                            MyOrder.EnumMyOrder.CommentOder.value, bean.orderCode ?: ""
                        )
                    )
                )
            }
            R.id.mine_order_delete -> {
                val bean = orderLists[position]
                val inquiryDialog = InquiryDialog(mContext)
                inquiryDialog
                    .setTitle("提示")
                    .setMessage("删除后不可恢复，确认删除该订单吗")
                    .setOnNoClickListener("取消") {
                        inquiryDialog.dismiss()
                    }.setOnYesClickListener("确定") {
                        val request = OrderDetailRequest()
                        request.orderCode = bean.orderCode ?: ""
                        // The order code is kept so the removeData observer can drop the same
                        // row once the server confirms. It is taken when the user confirms, not
                        // when the dialog opens.
                        removeOrderCodes.add(bean.orderCode)
                        // The clicked position is also handed to the view model, but the row is
                        // removed by matching the order code.
                        mViewModel.removePosition = position
                        mViewModel.remove(request)
                        inquiryDialog.dismiss()
                    }.show()

                // 埋点
                BehaviorUtils.clickButton(
                    null,
                    "订单列表",
                    "订单列表",
                    "删除订单"
                )
            }
        }
    }

    /**
     * Clicks are only forwarded to the Sensors auto-track helper; nothing else handles them here.
     */
    override fun onClick(v: View?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }
}
