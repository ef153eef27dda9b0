/*
 * Shows the details of one order. The activity reads the order code from the launching intent and
 * asks OrderDetailsViewModel for the detail. Each time the view model reports a result code
 * through dataLiveData, the whole page is drawn again. The view model's fields (states,
 * productType, orderKind, the lists and the address parts) are the shared state that decides which
 * action buttons, sections and icons appear. Button clicks call the view model (cancel, remove,
 * receive, logistics) or open other screens, and each result arrives on its own LiveData observer.
 * Successful cancel, delete and receipt post a "RefreshOrder" event, which onEvent handles by
 * requesting the detail again.
 */
package com.calvibex.ui.mix.my.activity.order

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.OrderDetailRequest
import com.calvibex.common.config.Constants
import com.calvibex.common.enums.OrderEnum
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.sensors.MyOrder
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.widget.InquiryDialog
import com.calvibex.common.widget.TipsDialog
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityOrderDetailsBinding
import com.calvibex.ui.mix.my.activity.commemt.CommentActivity
import com.calvibex.ui.mix.my.adapter.OrderDetailsGoodsAdapter
import com.calvibex.ui.mix.my.adapter.OrderDetailsInfoAdapter
import com.calvibex.ui.mix.my.dialog.CancelOrderReasonDialog
import com.calvibex.ui.mix.my.viewmodel.OrderDetailsViewModel
import com.calvibex.ui.mix.utils.OrderCancelUtils
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Binds the generated layout binding to OrderDetailsViewModel. Every render reads the view model's
 * fields after a dataLiveData emission, so those fields must be filled before that LiveData fires.
 */
class OrderDetailsActivity :
    BaseVMActivity<ActivityOrderDetailsBinding, OrderDetailsViewModel>(){

    /**
     * Fed with virtuaLists for the card and coupon section. It uses the same adapter class as
     * goodsAdapter but also receives orderKind and productType before its rows.
     */
    lateinit var electronicTicketAdapter: OrderDetailsGoodsAdapter
    /**
     * Fed with adapterPackageLists for the physical goods section.
     */
    lateinit var goodsAdapter: OrderDetailsGoodsAdapter
    /**
     * Fed with detailInfo on every render with no emptiness check, so an empty list simply leaves
     * the info section with no rows.
     */
    lateinit var infoAdapter: OrderDetailsInfoAdapter
    /**
     * Stays empty until the end of initView copies the "order_num" extra. Detail, cancel, remove,
     * receive, logistics and pay requests all use it. Analytics and the evaluate screen use
     * mViewModel.orderCode instead.
     */
    var orderCode: String = ""
    /**
     * Holds the pay countdown for state 10. It is cancelled before every render and in onDestroy,
     * so a reload never leaves two timers writing the same text view.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Hold the last zero-padded hour and minute strings from onTick. Only minutesF is written into
     * the on-screen text.
     */
    var hourF = ""
    var minutesF = ""

    /**
     * Supplies the binding's statueLayout as this screen's status view.
     */
    override fun setStatueLayout(): StatueLayout {
        return binding.statueLayout
    }

    /**
     * Sets up the title, click handling, rounded section backgrounds, pull-to-refresh and the
     * three lists, then reads the order code as the very last step.
     */
    override fun initView() {
        showTitle()
        setTitleStr("订单详情")
        // Each id listed here is handled by a matching branch in onClick.
        addOnClickListeners(
            this@OrderDetailsActivity,
            R.id.tv_evaluate,
            R.id.tv_confirm_receipt,
            R.id.tv_view_logistics,
            R.id.tv_customer_service,
            R.id.tv_delete_order,
            R.id.tv_cancel_order,
            R.id.tv_pay_order
        )
        // Each card uses the same rounded-rectangle pattern: a dp_8 radius (dp_4 for the tips
        // strip) and a flat fill colour. The logistics list gets a gray fill instead of white.
        binding.llTop.background =
            DrawableUtils.getRadiusDrawable(
                resources.getDimension(R.dimen.dp_8),
                ContextCompat.getColor(this@OrderDetailsActivity, R.color.white)
            )
        binding.tvOrderTips.background =
            DrawableUtils.getRadiusDrawable(
                resources.getDimension(R.dimen.dp_4),
                ContextCompat.getColor(this@OrderDetailsActivity, R.color.color_FFF4E8)
            )
        binding.tvRechargeNumber.background =
            DrawableUtils.getRadiusDrawable(
                resources.getDimension(R.dimen.dp_8),
                ContextCompat.getColor(this@OrderDetailsActivity, R.color.white)
            )
        binding.llCardCoupon.background =
            DrawableUtils.getRadiusDrawable(
                resources.getDimension(R.dimen.dp_8),
                ContextCompat.getColor(this@OrderDetailsActivity, R.color.white)
            )
        binding.llPhysicalGoods.background =
            DrawableUtils.getRadiusDrawable(
                resources.getDimension(R.dimen.dp_8),
                ContextCompat.getColor(this@OrderDetailsActivity, R.color.white)
            )
        binding.tvCustomerService.background =
            DrawableUtils.getRadiusDrawable(
                resources.getDimension(R.dimen.dp_8),
                ContextCompat.getColor(this@OrderDetailsActivity, R.color.white)
            )
        binding.expressDeliveryRv.background =
            DrawableUtils.getRadiusDrawable(
                resources.getDimension(R.dimen.dp_8),
                ContextCompat.getColor(this@OrderDetailsActivity, R.color.gray_background)
            )
        // Pull-to-refresh sends the detail request again with the current orderCode. It ends the
        // refresh animation after 500 ms without waiting for the response; the redraw happens
        // later in the dataLiveData observer.
        binding.orderRefreshLayoutDetail.setOnRefreshListener {
            val request = OrderDetailRequest()
            request.orderCode = orderCode
            mViewModel.requestData(request)
            it.finishRefresh(500)
        }
        // Load-more is disabled, both automatic and manual, so only the pull-down gesture triggers
        // requests.
        binding.orderRefreshLayoutDetail.setEnableAutoLoadMore(false)
        binding.orderRefreshLayoutDetail.setEnableLoadMore(false)
        // Each list is made unfocusable with nested scrolling turned off, so it does not take
        // focus or run its own nested scroll. Each starts with an empty list that the detail
        // observer fills.
        binding.electronicTicketRv.isFocusable = false
        binding.electronicTicketRv.isNestedScrollingEnabled = false
        binding.electronicTicketRv.layoutManager = LinearLayoutManager(this)
        electronicTicketAdapter = OrderDetailsGoodsAdapter(ArrayList())
        binding.electronicTicketRv.adapter = electronicTicketAdapter
        binding.expressDeliveryRv.isFocusable = false
        binding.expressDeliveryRv.isNestedScrollingEnabled = false
        binding.expressDeliveryRv.layoutManager = LinearLayoutManager(this)
        goodsAdapter = OrderDetailsGoodsAdapter(ArrayList())
        binding.expressDeliveryRv.adapter = goodsAdapter

        binding.rvInvoice.isFocusable = false
        binding.rvInvoice.isNestedScrollingEnabled = false
        binding.rvInvoice.layoutManager = LinearLayoutManager(this)
        infoAdapter = OrderDetailsInfoAdapter(ArrayList())
        binding.rvInvoice.adapter = infoAdapter

        // A missing extra falls back to an empty code. Because the code is read here, at the end
        // of setup, initData and the refresh listener only send a real code when they run after
        // this point.
        orderCode = intent.getStringExtra("order_num") ?: ""
    }

    /**
     * First load: shows the loading state and requests the detail. The result comes back through
     * dataLiveData, not from this call.
     */
    override fun initData() {
        showLoading()
        val request = OrderDetailRequest()
        request.orderCode = orderCode
        mViewModel.requestData(request)
    }

    /**
     * Registers one observer per view model stream. The result of each action is handled here,
     * separately from the click that started it.
     */
    override fun observerData() {

        // Result of cancelOrder, which is the direct cancel used in state 10. On success it shows
        // a toast and posts RefreshOrder, which onEvent below turns into a reload.
        mViewModel.cancelData.observe(this@OrderDetailsActivity) {
            when (it) {
                is BaseResult.Success -> {
                    showToast("取消成功")
                    postEventBus("RefreshOrder")
                }

                is BaseResult.Error -> {
                    showToast(it.message)
                }
            }
        }

        // Result of the cancel path that carries cancelOperationType. Type 1 opens the success
        // variant of OrderCancelUtils' dialog with the response data. Any other value, null
        // included, shows a plain notice that the request is still being processed.
        mViewModel.cancelPayData.observe(this@OrderDetailsActivity) {
            when (it) {
                is BaseResult.Success -> {
                    val data = it.data
                    when (data?.cancelOperationType) {
                        1 -> {
                            OrderCancelUtils.showCancelDialog(
                                this@OrderDetailsActivity,
                                true,
                                mViewModel.productTypeSigle,
                                data
                            )
                        }

                        else -> {
                            val dialog = TipsDialog(this@OrderDetailsActivity)
                            dialog.setTitle("提示").setMessage("已收到您的取消订单申请，系统正在处理中，请耐心等待，如需帮助可联系在线客服协助处理。")
                                .setOnYesClickListener("我知道了") { dialog.dismiss() }.show()
                        }
                    }
                    // The refresh is posted for both success cases, so the page reloads whether
                    // the cancel finished at once or is still pending.
                    postEventBus("RefreshOrder")
                }

                is BaseResult.Error -> {
                    // A failure goes to the same helper with the failure flag and the server
                    // message, instead of a toast.
                    OrderCancelUtils.showCancelDialog(
                        this@OrderDetailsActivity,
                        false,
                        mViewModel.productTypeSigle,
                        message = it.message
                    )
                }
            }
        }

        // After a successful delete, the activity posts the refresh and then closes itself.
        mViewModel.removeData.observe(this@OrderDetailsActivity) {
            when (it) {
                is BaseResult.Success -> {
                    showToast("删除成功")
                    postEventBus("RefreshOrder")
                    finish()
                }

                is BaseResult.Error -> {
                    showToast(it.message)
                }
            }
        }

        // Result of confirm receipt. The posted refresh reloads the page, which then shows the
        // buttons for the order's new state.
        mViewModel.receiveLiveData.observe(this@OrderDetailsActivity) {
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

        // Main render. The emitted value is a status code, and only 200 continues. Any other code
        // shows the error view and leaves the previously drawn contents as they were.
        mViewModel.dataLiveData.observe(this@OrderDetailsActivity) {
            if (it != 200) {
                showError()
                return@observe
            }
            hideStatueView()
            // Cancelled before the state switch, so that a reload never leaves an old countdown
            // writing over the new description.
            countDownTimer?.cancel()
            binding.transactionState.text = mViewModel.title
            // In state 10 the description line belongs to the countdown, so the subtitle is
            // skipped there.
            if (mViewModel.states != 10) {
                binding.transactionDesc.text = mViewModel.subTitle
            }
            // Each state branch sets the status icon and the visibility of the action buttons.
            // State 99 only touches delete, cancel and pay, so the other buttons keep whatever
            // visibility the previous render or the layout gave them.
            when (mViewModel.states) {
                10 -> {
                    binding.payIv.setImageResource(R.mipmap.ic_order_detail_dfk)
                    binding.tvEvaluate.visibility = View.GONE
                    binding.tvConfirmReceipt.visibility = View.GONE
                    binding.tvViewLogistics.visibility = View.GONE
                    binding.tvDeleteOrder.visibility = View.GONE
                    // Orders with orderKind 6 get no cancel button in state 10; every other kind
                    // does.
                    if (mViewModel.orderKind == 6){
                        binding.tvCancelOrder.visibility = View.GONE
                    }else{
                        binding.tvCancelOrder.visibility = View.VISIBLE
                    }
                    binding.tvPayOrder.visibility = View.VISIBLE
                    // expireTime is in seconds and is multiplied into milliseconds for the timer,
                    // which ticks once a second. For example, expireTime 754 gives 754000 ms.
                    val payMiles: Long = mViewModel.expireTime.times(1000)
                    countDownTimer = object : CountDownTimer(payMiles, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Worked split of 754000 ms: hour = 0, padded to "00"; minutes = 754 %
                            // 3600 / 60 = 12, giving "12"; second = 754 % 60 = 34. The text reads
                            // 剩余12分34秒自动关闭. For 65000 ms the minutes become "01" and the seconds
                            // "05".
                            val hour = millisUntilFinished / 1000 / 3600
                            val hourStr = "$hour"
                            hourF = if (hourStr.length >= 2) {
                                hourStr
                            } else {
                                "0$hourStr"
                            }
                            val minutes = millisUntilFinished / 1000 % 3600 / 60
                            val minutesStr = "$minutes"
                            minutesF = if (minutesStr.length >= 2) {
                                minutesStr
                            } else {
                                "0$minutesStr"
                            }
                            // A second value below 10 gets its leading zero written straight into
                            // the text rather than through a padded variable.
                            val second = millisUntilFinished / 1000 % 3600 % 60
                            val secondStr = "$second"
                            if (secondStr.length >= 2) {
                                binding.transactionDesc.text =
                                    "剩余$minutesF" + "分$second" + "秒自动关闭"
                            } else {
                                binding.transactionDesc.text =
                                    "剩余$minutesF" + "分0$second" + "秒自动关闭"
                            }
                        }

                        // When time runs out, the text is pinned to zero and the detail is
                        // requested again. The state returned by the server then replaces the
                        // state-10 layout.
                        override fun onFinish() {
                            binding.transactionDesc.text =
                                "剩余00分00秒自动关闭"
                            val request = OrderDetailRequest()
                            request.orderCode = orderCode
                            countDownTimer?.cancel()
                            mViewModel.requestData(request)
                        }
                    }.start()
                }

                // In state 20, cancel shows only when enableCancelBtn allows it. Pay, evaluate,
                // receipt, logistics and delete stay hidden.
                20 -> {
                    binding.payIv.setImageResource(R.mipmap.ic_order_detail_yfk)
                    if (mViewModel.enableCancelBtn) {
                        binding.tvCancelOrder.visibility = View.VISIBLE
                    } else {
                        binding.tvCancelOrder.visibility = View.GONE
                    }
                    binding.tvEvaluate.visibility = View.GONE
                    binding.tvConfirmReceipt.visibility = View.GONE
                    binding.tvViewLogistics.visibility = View.GONE
                    binding.tvDeleteOrder.visibility = View.GONE
                    binding.tvPayOrder.visibility = View.GONE
                }

                // Same button rules as state 20; only the icon differs.
                30 -> {
                    binding.payIv.setImageResource(R.mipmap.ic_order_detail_dfh)
                    if (mViewModel.enableCancelBtn) {
                        binding.tvCancelOrder.visibility = View.VISIBLE
                    } else {
                        binding.tvCancelOrder.visibility = View.GONE
                    }
                    binding.tvEvaluate.visibility = View.GONE
                    binding.tvConfirmReceipt.visibility = View.GONE
                    binding.tvViewLogistics.visibility = View.GONE
                    binding.tvDeleteOrder.visibility = View.GONE
                    binding.tvPayOrder.visibility = View.GONE
                }

                // State 40 is the only state that shows confirm receipt. Logistics appears only
                // when waybillList has entries.
                40 -> {
                    binding.payIv.setImageResource(R.mipmap.ic_order_detail_yfh)
                    binding.tvEvaluate.visibility = View.GONE
                    binding.tvConfirmReceipt.visibility = View.VISIBLE
                    if (mViewModel.waybillList.isNotEmpty()) {
                        binding.tvViewLogistics.visibility = View.VISIBLE
                    } else {
                        binding.tvViewLogistics.visibility = View.GONE
                    }
                    binding.tvDeleteOrder.visibility = View.GONE
                    binding.tvCancelOrder.visibility = View.GONE
                    binding.tvPayOrder.visibility = View.GONE
                }

                // In state 50 with productType 2, the icon and the delete and evaluate buttons
                // depend on rechargeStatus being 1 or 2; any other value leaves them as they were.
                // Other product types always get delete and evaluate.
                50 -> {
                    when (mViewModel.productType) {
                        2 -> {
                            when (mViewModel.rechargeStatus) {
                                1 -> {
                                    binding.payIv.setImageResource(R.mipmap.ic_order_detail_yfh)
                                    binding.tvDeleteOrder.visibility = View.GONE
                                    binding.tvEvaluate.visibility = View.GONE
                                }

                                2 -> {
                                    binding.payIv.setImageResource(R.mipmap.ic_order_detail_yfk)
                                    binding.tvDeleteOrder.visibility = View.VISIBLE
                                    binding.tvEvaluate.visibility = View.VISIBLE
                                }
                            }
                        }

                        else -> {
                            binding.payIv.setImageResource(R.mipmap.ic_order_detail_success)
                            binding.tvDeleteOrder.visibility = View.VISIBLE
                            binding.tvEvaluate.visibility = View.VISIBLE
                        }
                    }
                    binding.tvConfirmReceipt.visibility = View.GONE
                    binding.tvCancelOrder.visibility = View.GONE
                    binding.tvPayOrder.visibility = View.GONE
                    if (mViewModel.waybillList.isNotEmpty()) {
                        binding.tvViewLogistics.visibility = View.VISIBLE
                    } else {
                        binding.tvViewLogistics.visibility = View.GONE
                    }
                    // The evaluate button's label follows commentFlag: 0 means a first review, 2 a
                    // follow-up review, and any other value viewing the review. onClick passes the
                    // same flag to CommentActivity.
                    when (mViewModel.commentFlag) {
                        0 -> {
                            binding.tvEvaluate.text = "评价晒单"
                        }

                        2 -> {
                            binding.tvEvaluate.text = "追加评价"
                        }

                        else -> {
                            binding.tvEvaluate.text = "查看评价"
                        }
                    }
                }

                99 -> {
                    binding.payIv.setImageResource(R.mipmap.ic_order_detail_qx)
                    binding.tvDeleteOrder.visibility = View.VISIBLE
                    binding.tvCancelOrder.visibility = View.GONE
                    binding.tvPayOrder.visibility = View.GONE
                }
            }
            // A second pass by product type sets up the top section. productType 2 always hides
            // the top card and shows the recharge number, using an empty string when the account
            // is null.
            when (mViewModel.productType) {
                //充值
                2 -> {
                    binding.tvRechargeNumber.visibility = View.VISIBLE
                    binding.tvRechargeNumber.text = "充值号码：${mViewModel.rechargeAccount ?: ""}"
                    // orderKind 12 also selects PHONE_ORDER when the pay button is clicked.
                    if (mViewModel.orderKind == 12) {
                        binding.tvElectronicTicket.text = "话费充值"
                    } else {
                        binding.tvElectronicTicket.text = "电子券"
                    }
                    binding.llTop.visibility = View.GONE
                    binding.viewTop.visibility = View.GONE
                }
                //其他
                else -> {
                    binding.tvRechargeNumber.visibility = View.GONE
                    binding.tvElectronicTicket.text = "电子券"
                    val orderHelpTips = mViewModel.orderHelpTips
                    if (orderHelpTips.isNullOrEmpty()) {
                        binding.tvOrderTips.visibility = View.GONE
                    } else {
                        binding.tvOrderTips.visibility = View.VISIBLE
                        binding.tvOrderTips.text = orderHelpTips
                    }
                    // The address block is hidden only when all seven address fields are null; an
                    // empty string counts as present. A missing part prints as an empty string, so
                    // province "A", city "B" and a null district give "A B " with a trailing
                    // space.
                    if (mViewModel.contacts == null && mViewModel.mobile == null && mViewModel.provinceName == null && mViewModel.cityName == null && mViewModel.districtName == null && mViewModel.address == null && mViewModel.storeName == null) {
                        binding.rlAddress.visibility = View.GONE
                    } else {
                        // deliveryMethod "1" labels store pickup. Any other value, null included,
                        // labels express delivery.
                        if ("1" == mViewModel.deliveryMethod) {
                            binding.tvReceiveStatus.text = "门店自提"
                        } else {
                            binding.tvReceiveStatus.text = "快递配送"
                        }
                        binding.tvAddressCity.text = "${mViewModel.provinceName ?: ""} ${mViewModel.cityName ?: ""} ${mViewModel.districtName ?: ""}"
                        binding.tvAddressInfo.text = "${mViewModel.address ?: ""} ${mViewModel.storeName ?: ""}"
                        binding.tvReceiveInfo.text = "${mViewModel.contacts ?: ""}   ${mViewModel.mobile ?: ""}"
                        binding.rlAddress.visibility = View.VISIBLE
                    }
                    // The top card shows when either the tips strip or the address block is
                    // visible, and is hidden otherwise.
                    if (binding.tvOrderTips.visibility == View.VISIBLE || binding.rlAddress.visibility == View.VISIBLE) {
                        binding.llTop.visibility = View.VISIBLE
                        binding.viewTop.visibility = View.VISIBLE
                    } else {
                        binding.llTop.visibility = View.GONE
                        binding.viewTop.visibility = View.GONE
                    }
                }
            }
            // Unlike the address label, this label is only set for "0" or "1"; any other value
            // leaves its previous text.
            when (mViewModel.deliveryMethod) {
                "0" -> binding.expressDeliveryTv.text = "快递配送"
                "1" -> binding.expressDeliveryTv.text = "门店自提"
            }
            // The count labels change only when the counts are non-null; otherwise they keep their
            // previous text.
            mViewModel.realGoodsNum?.let { binding.expressDeliveryNumber.text = "${it}件商品" }
            mViewModel.couponNum?.let {
                binding.electronicTicketNumber.text = "共${it}张"
            }

            // Each goods section shows only when its list is non-empty. An empty list hides the
            // section without clearing the adapter's old rows.
            if (mViewModel.virtuaLists.isNotEmpty()) {
                binding.llCardCoupon.visibility = View.VISIBLE
                electronicTicketAdapter.setOrderKind(mViewModel.orderKind, mViewModel.productType)
                electronicTicketAdapter.setList(mViewModel.virtuaLists)
            } else {
                binding.llCardCoupon.visibility = View.GONE
            }
            if (mViewModel.adapterPackageLists.isNotEmpty()) {
                binding.llPhysicalGoods.visibility = View.VISIBLE
                goodsAdapter.setList(mViewModel.adapterPackageLists)
            } else {
                binding.llPhysicalGoods.visibility = View.GONE
            }
            infoAdapter.setList(mViewModel.detailInfo)
        }
        // Logistics query result. Exactly one waybill opens the single-tracking screen with that
        // waybill's fields; zero or several waybills open the package list with the whole list.
        // Null data is treated as an empty list.
        mViewModel.logisticsLiveData.observe(this@OrderDetailsActivity) {
            when (it) {
                is BaseResult.Success -> {
                    val items = it.data?.items ?: ArrayList()
                    when (items.size) {
                        1 -> {
                            val intent = Intent(
                                this@OrderDetailsActivity,
                                LogisticsInformationActivity::class.java
                            )
                            intent.putExtra("type", 0)
                            intent.putExtra("expressCompanyCode", items[0].expressCompanyCode)
                            intent.putExtra("waybillNumber", items[0].waybillNumber)
                            intent.putExtra("deliverGoodsId", items[0].deliverGoodsId)
                            intent.putExtra("expressCompanyName", items[0].expressCompanyName)
                            startActivity(intent)
                        }

                        else -> {
                            val intent = Intent(
                                this@OrderDetailsActivity,
                                LogisticsPackageActivity::class.java
                            )
                            intent.putExtra("type", 0)
                            // The list is passed as a Serializable extra under "LIST", so its
                            // runtime type has to implement Serializable for this cast.
                            intent.putExtra("LIST", items as Serializable)
                            startActivity(intent)
                        }
                    }
                }

                is BaseResult.Error -> {
                    showToast(it.message)
                }

                else -> {}
            }
        }
    }

    /**
     * Returning true opts this screen into EventBus handling for onEvent.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * Runs on the main thread for RefreshOrder, including the events this screen's own observers
     * post; other event types are ignored. The cancel button is hidden first and reappears only if
     * the reloaded state's branch shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(baseEvent: BaseEvent<Any>) {
        if (TextUtils.equals("RefreshOrder", baseEvent.type)) {
            binding.tvCancelOrder.visibility = View.GONE
            val request = OrderDetailRequest()
            request.orderCode = orderCode
            mViewModel.requestData(request)
        }
    }

    /**
     * Each branch starts a view model call or opens a screen, then records analytics. Results of
     * view model calls arrive later on the observers above.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            //评价
            R.id.tv_evaluate -> {
                // Passes mViewModel.orderCode rather than this activity's orderCode, together with
                // the commentFlag that chose the button's label.
                val intent = Intent(this@OrderDetailsActivity, CommentActivity::class.java)
                intent.putExtra("orderId", mViewModel.orderCode)
                intent.putExtra("commentFlag", mViewModel.commentFlag as Serializable?)
                startActivity(intent)
                // The button name is read from the label, so the logged name matches whichever of
                // the three commentFlag labels is shown.
                BehaviorUtils.clickButton(
                    currentPageURL = "订单详情页",
                    currentUnitName = "订单详情页",
                    buttonName = binding.tvEvaluate.text.toString()
                )
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.my_order,
                        MyOrder(
                            MyOrder.EnumMyOrder.CommentOder.value,
                            mViewModel.orderCode ?: ""
                        ),
                    )
                )
            }
            //确认收货
            R.id.tv_confirm_receipt -> {
                // There is no confirmation dialog: the request goes out on tap, and its result
                // lands on receiveLiveData.
                mViewModel.receive(orderCode)

                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.my_order,
                        MyOrder(
                            MyOrder.EnumMyOrder.ConfirmOder.value,
                            mViewModel.orderCode ?: ""
                        ),
                    )
                )
            }
            //查看物流
            R.id.tv_view_logistics -> {
                BehaviorUtils.clickButton(currentPageURL = "订单详情页", currentUnitName = "订单详情页", buttonName = "查看物流")
                // The result arrives on logisticsLiveData, which chooses between the
                // single-tracking and package logistics screens.
                mViewModel.loadLogisticsInfo(orderCode)
            }
            //联系客服
            R.id.tv_customer_service -> {
                BehaviorUtils.clickButton(currentPageURL = "订单详情页", currentUnitName = "订单详情页", buttonName = "联系客服")
                // Opens customer service by route path, with the order code as a string extra.
                Constants.openActivity("/module_main/customerService") {
                    withString("orderCode", orderCode)
                }
            }
            //删除订单
            R.id.tv_delete_order -> {
                // The removal runs only after the user confirms. The tracking calls below run as
                // soon as the dialog is shown, whether or not the user confirms.
                val dialog = InquiryDialog(this@OrderDetailsActivity)
                dialog.setTitle("提示").setMessage("删除后不可恢复，确认删除该订单吗")
                    .setOnNoClickListener("取消") {
                        dialog.dismiss()
                    }.setOnYesClickListener("确定") {
                        val request = OrderDetailRequest()
                        request.orderCode = orderCode
                        mViewModel.remove(request)
                        dialog.dismiss()
                    }.show()
                BehaviorUtils.clickButton(currentPageURL = "订单详情页", currentUnitName = "订单详情页", buttonName = "删除订单")
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.my_order,
                        MyOrder(
                            MyOrder.EnumMyOrder.DeleteOder.value,
                            mViewModel.orderCode ?: ""
                        ),
                    )
                )
            }
            //取消订单
            R.id.tv_cancel_order -> {
                // The cancel call that runs depends on the state at confirm time. State 10 cancels
                // straight away; states 20 and 30 first collect a reason in
                // CancelOrderReasonDialog and send it as cancelReason; any other state only closes
                // the dialog.
                val dialog = InquiryDialog(this@OrderDetailsActivity)
                dialog.setTitle("提示").setMessage("订单取消后无法恢复，优惠券、积分可退回到账户")
                    .setOnNoClickListener("取消") {
                        dialog.dismiss()
                    }.setOnYesClickListener("确定") {
                        val request = OrderDetailRequest()
                        request.orderCode = orderCode
                        // The confirm dialog is dismissed before the reason dialog opens, so only
                        // one dialog is on screen at a time.
                        dialog.dismiss()
                        when (mViewModel.states) {
                            10 -> mViewModel.cancelOrder(request)
                            20, 30 -> {
                                val cancelOrderReasonDialog = CancelOrderReasonDialog()
                                cancelOrderReasonDialog.setOnResultListener { reason ->
                                    cancelOrderReasonDialog.dismiss()
                                    request.cancelReason = reason
                                    mViewModel.cancelWaitOrder(request)
                                }.show(
                                    supportFragmentManager,
                                    "CancelOrderReasonDialog"
                                )
                            }
                        }
                    }.show()
                BehaviorUtils.clickButton(currentPageURL = "订单详情页", currentUnitName = "订单详情页", buttonName = "取消订单")
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.my_order,
                        MyOrder(
                            MyOrder.EnumMyOrder.CancelOder.value,
                            mViewModel.orderCode ?: ""
                        ),
                    )
                )
            }
            //去支付
            R.id.tv_pay_order -> {
                // orderKind 12 pays as a phone order and every other kind as a normal order.
                // isFirstPay is always false from this page.
                val orderType =
                    if (mViewModel.orderKind == 12) OrderEnum.PHONE_ORDER else OrderEnum.NORMAL_ORDER
                Constants.openActivity("/module_main/payCenter") {
                    withSerializable("orderType", orderType)
                    withString("orderCode", orderCode)
                    withBoolean("isFirstPay", false)

                    // skuId is passed in its string form.
                    withString("skuId", mViewModel.skuId.toString())
                }
                BehaviorUtils.clickButton(currentPageURL = "订单详情页", currentUnitName = "订单详情页", buttonName = "去支付")
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.my_order,
                        MyOrder(
                            MyOrder.EnumMyOrder.PayOder.value,
                            mViewModel.orderCode ?: ""
                        ),
                    )
                )
            }
        }
    }

    /**
     * Stops the countdown so no tick or finish callback touches the binding or the view model
     * after the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }
}
