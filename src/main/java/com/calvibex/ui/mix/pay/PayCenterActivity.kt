/*
 * Runs the payment screen for one order: it reads the order details from the launching intent,
 * asks PayViewModel for the pay methods, shows the amounts and a countdown, then requests a signed
 * pay string and passes it to the matching payment SDK or to an H5 page. The list payMethods and
 * the index currentIndex hold the user's choice, and goPay, parsePayInfo and the adapter click
 * handler all use them. prepaidCardFlag is set by the card switch and is sent with the sign
 * request. Every outcome (an SDK answer, a WeChat event, an activity result, the countdown
 * reaching zero, or back navigation) ends in payResult, which branches on orderType and then
 * closes the screen through finishActivity.
 */
package com.calvibex.ui.mix.pay

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.unionpay.UPPayAssistEx
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.BuildPaySignInfoRequest
import com.calvibex.common.bean.OrderDetailRequest
import com.calvibex.common.bean.PayMethod
import com.calvibex.common.bean.PayMethodResponse
import com.calvibex.common.config.Constants
import com.calvibex.common.config.URLConfig
import com.calvibex.common.enums.OrderEnum
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityPayCenterBinding
import com.calvibex.ui.mix.my.activity.active.AssembleDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class PayCenterActivity : BaseVMActivity<ActivityPayCenterBinding, PayViewModel>() {

    /**
     * Stays null until the first successful load; the switch listener and the observer both read
     * the amounts from it.
     */
    private var payMethodResponse: PayMethodResponse? = null
    /**
     * This list is shared with paymentMethodAdapter and is refilled in place with clear and
     * addAll, so the adapter always holds the same instance.
     */
    private lateinit var payMethods: MutableList<PayMethod>
    private lateinit var paymentMethodAdapter: PaymentMethodAdapter
    var orderType: OrderEnum = OrderEnum.NORMAL_ORDER
    var orderCode = ""
    /**
     * Position in payMethods of the row whose isDefault is 1; goPay and parsePayInfo both index
     * the list with it.
     */
    private var currentIndex = 0
    /**
     * Null until the switch is toggled, 1 when it is checked and 0 when it is unchecked. It goes
     * unchanged into BuildPaySignInfoRequest, so null is sent if the user never touches the
     * switch.
     */
    private var prepaidCardFlag: Int? = null
    /**
     * Read from the intent with a default of true. It decides whether the card switch is shown and
     * whether payResult opens the result page or only shows a toast.
     */
    var isFirstPay = true
    private var skuId = ""
    private var activityId = ""
    private var assembleId = ""

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.gray_background)
            .init()
        showTitle()
        hideTvLine()
        setBackImg(R.mipmap.ic_login_back)
        setTitleBackground(ContextCompat.getColor(this, R.color.gray_background))
        setTitleStr("支付订单")
        // Falls back to NORMAL_ORDER when the extra is missing or is not an OrderEnum.
        orderType = intent.getSerializableExtra("orderType")
            ?.takeIf { it is OrderEnum } as? OrderEnum
            ?: OrderEnum.NORMAL_ORDER
        orderCode = intent.getStringExtra("orderCode") ?: ""
        isFirstPay = intent.getBooleanExtra("isFirstPay", true)
        skuId = intent.getStringExtra("skuId") ?: ""
        activityId = intent.getStringExtra("activityId") ?: ""
        assembleId = intent.getStringExtra("assembleId") ?: ""

        binding.tvConfirmPayment.setOnClickListener(this)

        binding.rlCardPay.background = DrawableUtils.getRadiusDrawable(
            resources.getDimension(R.dimen.dp_8),
            ContextCompat.getColor(this, R.color.white)
        )

        binding.payRecycler.background = DrawableUtils.getRadiusDrawable(
            resources.getDimension(R.dimen.dp_8),
            ContextCompat.getColor(this, R.color.white)
        )

        binding.tvConfirmPayment.background = DrawableUtils.getRadiusGradientsDrawable(
            resources.getDimension(R.dimen.dp_25),
            GradientDrawable.Orientation.LEFT_RIGHT,
            ContextCompat.getColor(this, R.color.text_orange),
            ContextCompat.getColor(this, R.color.text_yellow),
        )

        // Sets the starting visibility of the card section for each order type; observerData may
        // hide it again for phone and VIP orders once the response arrives.
        when (orderType) {
            OrderEnum.NORMAL_ORDER -> {
                binding.rlCardPay.visibility = View.GONE
                binding.llSurplusAmount.visibility = View.GONE
            }

            OrderEnum.PHONE_ORDER -> {
                binding.rlCardPay.visibility = View.VISIBLE
                binding.llSurplusAmount.visibility = View.VISIBLE
                if (isFirstPay) {
                    binding.switchBtn.visibility = View.VISIBLE
                } else {
                    binding.switchBtn.visibility = View.GONE
                }
            }

            OrderEnum.GROUP_ORDER -> {
                binding.rlCardPay.visibility = View.GONE
                binding.llSurplusAmount.visibility = View.GONE
            }

            OrderEnum.VIP_ORDER -> {
                binding.rlCardPay.visibility = View.VISIBLE
                binding.llSurplusAmount.visibility = View.VISIBLE
            }
        }

        // Recomputes the three amount labels from the cached response and records the choice. For
        // example, with cardAmt 30, realAmt 70 and totalAmt 100, checked shows ¥30, ¥70 and
        // 确认支付¥70, and unchecked shows ¥0, ¥100 and 确认支付¥100.
        binding.switchBtn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvCardPayAmount.text = "¥" + payMethodResponse?.cardAmt
                binding.tvSurplusAmount.text = "¥" + payMethodResponse?.realAmt
                binding.tvConfirmPayment.text = "确认支付¥" + payMethodResponse?.realAmt
                prepaidCardFlag = 1
            } else {
                binding.tvCardPayAmount.text = "¥0"
                binding.tvSurplusAmount.text = "¥" + payMethodResponse?.totalAmt
                binding.tvConfirmPayment.text = "确认支付¥" + payMethodResponse?.totalAmt
                prepaidCardFlag = 0
            }
        }


        payMethods = ArrayList()
        paymentMethodAdapter = PaymentMethodAdapter(payMethods)
        binding.payRecycler.layoutManager = LinearLayoutManager(this)
        binding.payRecycler.adapter = paymentMethodAdapter
        // Keeps a single selection: it clears isDefault on the old row, sets it on the tapped row
        // and refreshes only those two rows, so one row stays marked.
        paymentMethodAdapter.setOnItemClickListener { _, _, position ->
            payMethods[currentIndex].isDefault = 0
            paymentMethodAdapter.notifyItemChanged(currentIndex)
            payMethods[position].isDefault = 1
            paymentMethodAdapter.notifyItemChanged(position)
            currentIndex = position
        }
    }

    override fun initData() {
        // The result comes back through payMethodsLiveData, which observerData handles.
        mViewModel.payMethods(orderCode)
    }

    override fun observerData() {
        mViewModel.payMethodsLiveData.observe(this, Observer {
            hideStatueView()
            when (it) {
                is BaseResult.Success -> {
                    payMethodResponse = it.data
                    // orderTime is read as milliseconds; when it is missing, 1000 * 10 * 60 =
                    // 600000 ms is used, which shows as 00:10:00.
                    countDownTimer(payMethodResponse?.orderTime ?: (1000 * 10 * 60L))
                    // For phone and VIP orders, the card section is hidden on a first pay when
                    // prepaidCardFlag is 0 or null. On a later pay it is hidden when
                    // prepaidCardAmt is the string "0" or null.
                    if (orderType == OrderEnum.PHONE_ORDER || orderType == OrderEnum.VIP_ORDER) {
                        if (isFirstPay) {
                            if ((payMethodResponse?.prepaidCardFlag ?: 0) == 0) {
                                binding.rlCardPay.visibility = View.GONE
                                binding.llSurplusAmount.visibility = View.GONE
                            }
                        } else {
                            if ((payMethodResponse?.prepaidCardAmt ?: "0") == "0") {
                                binding.rlCardPay.visibility = View.GONE
                                binding.llSurplusAmount.visibility = View.GONE
                            }
                        }
                    }
                    // Draws the ¥ sign at 18dp and the digits at 40dp, all in bold. For example,
                    // "¥99.00" gets 18dp on range 0..1 and 40dp on range 1..6.
                    val spannableString = SpannableString("¥" + payMethodResponse?.totalAmt)
                    spannableString.setSpan(
                        AbsoluteSizeSpan(18, true),
                        0,
                        1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    ) // ¥字符
                    spannableString.setSpan(
                        AbsoluteSizeSpan(40, true),
                        1,
                        spannableString.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )// 其余字符
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        spannableString.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )// 全部加粗
                    binding.tvTotalAmount.text = spannableString
                    binding.tvCardBalance.text = "余额：¥${payMethodResponse?.balance}"
                    // Repeats the switch's labels so a reload keeps the last choice; a null
                    // prepaidCardFlag is labelled the same way as 0.
                    if (prepaidCardFlag == 1) {
                        binding.tvCardPayAmount.text = "¥" + payMethodResponse?.cardAmt
                        binding.tvSurplusAmount.text = "¥" + payMethodResponse?.realAmt
                        binding.tvConfirmPayment.text = "确认支付¥" + payMethodResponse?.realAmt
                    } else {
                        binding.tvCardPayAmount.text = "¥0"
                        binding.tvSurplusAmount.text = "¥" + payMethodResponse?.totalAmt
                        binding.tvConfirmPayment.text = "确认支付¥" + payMethodResponse?.totalAmt
                    }

                    payMethods.clear()
                    payMethods.addAll(payMethodResponse?.payMethods ?: ArrayList())
                    if (payMethods.isNotEmpty()) {
                        // Picks the row the server marked as default, or the first row when none
                        // is marked, so currentIndex points at a real row whenever the list is not
                        // empty.
                        currentIndex = payMethods.indexOfFirst { it.isDefault == 1 }
                        if (currentIndex == -1) {
                            currentIndex = 0
                            payMethods[currentIndex].isDefault = 1
                        }
                        paymentMethodAdapter.notifyDataSetChanged()
                    } else {
                        showEmpty()
                    }
                }
                is BaseResult.Error -> {
                    showError()
                }
                else -> {}
            }
        })

        // A realAmt above zero means money is still owed, so the signed value goes on to an SDK. A
        // realAmt of zero, below zero or one that cannot be parsed as a number is treated as
        // already paid.
        mViewModel.payLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    val payInfo = it.data?.value ?: ""
                    val realAmt = it.data?.realAmt?.toDoubleOrNull() ?: 0.0
                    if (realAmt > 0.0) {
                        parsePayInfo(payInfo)
                    } else {
                        payResult(true, "支付成功")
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
     * Emits whole seconds from orderTime / 1000 down to 0, one each second. Integer division drops
     * any leftover milliseconds, and running in lifecycleScope stops the timer when the activity
     * is destroyed.
     */
    private fun countDownTimer(orderTime: Long) {
        lifecycleScope.launch {
            flow {
                var countDown = orderTime / 1000
                while (countDown >= 0) {
                    emit(countDown)
                    countDown--
                    delay(1000)
                }
            }.collect {
                // Formats the seconds as HH:MM:SS; for example, 3725 s gives 01:02:05. When the
                // count reaches 0, the label shows 00:00:00 and the order ends as cancelled
                // through payResult, so an orderTime below 1000 cancels at once.
                if (it != 0L) {
                    binding.tvPaymentTime.text =
                        "${(it / 3600).toString().padStart(2, '0')}:${((it % 3600) / 60).toString()
                            .padStart(2, '0')}:${(it % 60).toString().padStart(2, '0')}"
                } else {
                    binding.tvPaymentTime.text = "00:00:00"
                    payResult(false, "支付取消")
                }
            }
        }
    }


    /**
     * Needs a loaded, non-empty payMethods list. It maps the selected paymentCode to the number
     * sent in the sign request: "0" to 1, "1" to 7, "2" to 9, "3" to 10, and any other value to 1.
     * The reply arrives in payLiveData.
     */
    private fun goPay() {
        when (payMethods[currentIndex].paymentCode) {
            "0" -> {
                mViewModel.buildPaySignInfo(
                    BuildPaySignInfoRequest(
                        orderCode,
                        paymentCode = 1,
                        prepaidCardFlag = prepaidCardFlag
                    )
                )
            }
            "1" -> {
                mViewModel.buildPaySignInfo(
                    BuildPaySignInfoRequest(
                        orderCode,
                        paymentCode = 7,
                        prepaidCardFlag = prepaidCardFlag
                    )
                )
            }
            "2" -> {
                mViewModel.buildPaySignInfo(
                    BuildPaySignInfoRequest(
                        orderCode,
                        paymentCode = 9,
                        prepaidCardFlag = prepaidCardFlag
                    )
                )
            }
            "3" -> {
                mViewModel.buildPaySignInfo(
                    BuildPaySignInfoRequest(
                        orderCode,
                        paymentCode = 10,
                        prepaidCardFlag = prepaidCardFlag
                    )
                )
            }
            else -> {
                mViewModel.buildPaySignInfo(
                    BuildPaySignInfoRequest(
                        orderCode,
                        paymentCode = 1,
                        prepaidCardFlag = prepaidCardFlag
                    )
                )
            }
        }

    }

    /**
     * Branches on the row selected when the reply arrives. Codes other than "0" to "3" start no
     * SDK and leave the screen open.
     */
    private fun parsePayInfo(payInfo: String) {
        when (payMethods[currentIndex].paymentCode) {
            "0" -> {
                aliPay(payInfo)
            }
            "1" -> {
                // Throws a JSONException if payInfo is not valid JSON text.
                wxPay(JSONObject(payInfo))
            }
            "2" -> {
                gopay(payInfo)
            }
            "3" -> {
                unionPay(payInfo)
            }
        }
    }

    /**
     * Opens the signed value as a URL in the H5 route, passing the order code and the payment
     * flags. It then posts order_page_finish and closes through finishActivity, so payResult is
     * not called on this path.
     */
    private fun gopay(payInfo: String) {
        Constants.openActivity("/module_main/h5") {
            withString("h5Url", payInfo)
            withBoolean("isPay", true)
            withBoolean("isVipPayment", orderType == OrderEnum.VIP_ORDER)
            withString("orderCode", orderCode)
            withBoolean("isFirstPay", isFirstPay)
        }
        postEventBus("order_page_finish")
        finishActivity()
    }

    /**
     * payV2 blocks, so it runs under flowOn(Dispatchers.IO), and the result map is collected back
     * in lifecycleScope. Only a resultStatus of "9000" counts as success; any other status sends
     * memo to payResult as the message.
     */
    private fun aliPay(value: String) {
        lifecycleScope.launch {
            flow {
                val task = PayTask(this@PayCenterActivity)
                // payV2 在IO线程中调用
                val result = task.payV2(value, true)
                emit(result)
            }.flowOn(Dispatchers.IO)
                .collect {
                    val resultStatus = it["resultStatus"]
                    val resultMessage = it["memo"]
                    // Asks other screens to refresh the order, whatever the outcome.
                    postEventBus("RefreshOrder")
                    when {
                        "9000" == resultStatus -> {
                            payResult(true, "支付成功")
                        }
                        else -> {
                            payResult(false, resultMessage ?: "")
                        }
                    }
                }
        }

    }

    /**
     * Builds a PayReq from the lowercase keys of the signed JSON; optString gives an empty string
     * for any missing key. The outcome does not come back from sendReq but later, as a WxEvent
     * handled in mainThreadEvent.
     */
    private fun wxPay(json: JSONObject) {
        val msgApi =
            WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER") // appId 通过申请的微信appId
        msgApi.registerApp("WX_APP_ID_PLACEHOLDER")
        val req = PayReq()
        req.appId = "WX_APP_ID_PLACEHOLDER"
        req.partnerId = json.optString("partnerid")
        req.prepayId = json.optString("prepayid")
        req.nonceStr = json.optString("noncestr")
        req.timeStamp = json.optString("timestamp")
        req.packageValue = "Sign=WXPay"
        req.sign = json.optString("sign")
        req.extData = "app data"
        msgApi.sendReq(req)
    }

    private fun unionPay(payInfo: String) {
        // The answer is read in onActivityResult from the pay_result extra.
        UPPayAssistEx.startPay(this, null, null, payInfo, "00")
    }

    /**
     * Reacts only to WxEvent: an object of 0 means success, 2 means cancel, and any other value,
     * including null, means failure. Each case first posts RefreshOrder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainThreadEvent(event: BaseEvent<Any>) {
        if (event.type == "WxEvent") {
            postEventBus("RefreshOrder")
            when (event.`object`) {
                0 -> {
                    payResult(true, "支付成功")
                }
                2 -> {
                    payResult(false, "支付取消")
                }
                else -> {
                    payResult(false, "支付失败")
                }
            }

        }
    }

    /**
     * With no data it does nothing. The pay_result values success, cancel and fail each post
     * RefreshOrder and go to payResult; any other value leaves the screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        when (data.extras!!.getString("pay_result")) {
            "success" -> {
                postEventBus("RefreshOrder")
                payResult(true, "支付成功")
            }

            "cancel" -> {
                postEventBus("RefreshOrder")
                payResult(false, "支付取消")
            }

            "fail" -> {
                postEventBus("RefreshOrder")
                payResult(false, "支付失败")
            }
        }

    }

    /**
     * Called from every exit path. It branches on orderType and always ends with finishActivity,
     * so the screen closes even after only a toast.
     */
    fun payResult(isSuccess: Boolean, payMessage: String) {
        when (orderType) {
            OrderEnum.NORMAL_ORDER -> {
                // On a first pay, the result page gets payType 0 for success and 1 for failure; a
                // later pay only shows the message.
                if (isFirstPay) {
                    var payType = 0
                    if (!isSuccess) {
                        showToast(payMessage)
                        payType = 1
                    }
                    // Only normal orders post order_page_finish before opening the result page;
                    // phone orders do not.
                    postEventBus("order_page_finish")
                    Constants.openActivity("/module_main/payResult") {
                        withString("orderCode", orderCode)
                        withString("skuId", skuId)
                        withInt("payType", payType)
                    }
                } else {
                    showToast(payMessage)
                }
            }
            OrderEnum.PHONE_ORDER -> {
                if (isFirstPay) {
                    var payType = 0
                    // A failed first pay of a phone order also cancels the order before the result
                    // page opens.
                    if (!isSuccess) {
                        val orderDetailRequest = OrderDetailRequest()
                        orderDetailRequest.orderCode = orderCode
                        mViewModel.cancelOrder(orderDetailRequest)
                        showToast(payMessage)
                        payType = 1
                    }
                    Constants.openActivity("/module_main/payResult") {
                        withString("orderCode", orderCode)
                        withString("skuId", skuId)
                        withInt("payType", payType)
                    }
                } else {
                    showToast(payMessage)
                }
            }
            OrderEnum.GROUP_ORDER -> {
                // Success opens the assemble details with its ids and posts assemblePaySuccess;
                // failure only posts assemble_pay_fail.
                if (isSuccess) {
                    val intent = Intent(this, AssembleDetailsActivity::class.java)
                    intent.putExtra("orderCode", orderCode)
                    intent.putExtra("skuId", skuId)
                    intent.putExtra("assembleId", assembleId)
                    intent.putExtra("activityId", activityId)
                    intent.putExtra("source", "0")
                    // FLAG_ACTIVITY_CLEAR_TOP brings an AssembleDetailsActivity already in the
                    // task to the front and removes the activities above it, this one included.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    postEventBus("assemblePaySuccess")
                } else {
                    postEventBus("assemble_pay_fail")
                }
            }
            OrderEnum.VIP_ORDER -> {
                if (isSuccess) {
                    // Success opens the member benefits H5 page; failure cancels the VIP order.
                    val h5Url = URLConfig.BASE_H5_URL + "/pagesC/my/vipNew?popclose=1"
                    Constants.openActivity("/module_main/h5") {
                        withString("h5Title", "会员权益")
                        withString("h5Url", h5Url)
                    }
                } else {
                    val orderDetailRequest = OrderDetailRequest()
                    orderDetailRequest.orderCode = orderCode
                    mViewModel.cancelOrder(orderDetailRequest)
                }
            }
        }
        // Calls finishActivity instead of finish, because finish is overridden to call payResult,
        // and calling it here would recurse.
        finishActivity()
    }

    override fun setStatueLayout(): StatueLayout {
        return binding.statueLayout
    }

    /**
     * Only the confirm button starts a payment; every click is still passed to the Sensors Data
     * tracker.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.tvConfirmPayment -> {
                goPay()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Reports any finish request, such as back navigation, as a cancelled payment; payResult then
     * closes the screen through finishActivity.
     */
    override fun finish() {
        payResult(false, "支付取消")
    }

    /**
     * Goes around the finish override above to close the activity.
     */
    private fun finishActivity() {
        super.finish()
    }
}
