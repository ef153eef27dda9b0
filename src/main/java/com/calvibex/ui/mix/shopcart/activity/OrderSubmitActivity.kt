/*
 * Runs an order confirmation screen for one SKU or for the cart. It reads the sku id, the quantity
 * and a direct-buy flag from the intent, then builds an OrderPageRequest from its own selection
 * fields (address, VIP, coupon package, points, prepaid card, three coupon slots). parseOrder
 * redraws every section from each CheckOrderResponse the view model delivers. Toggles, clicks and
 * EventBus events from the address, coupon and invoice screens change those fields and call
 * requestOrder again, so the server recomputes totals. Submitting takes two phases: createOrder
 * sets isSubmitOrder and re-queries, parseOrder checks for price rises against the goodsList
 * snapshot, and the checkAddress result then calls submitOrder.
 */
package com.calvibex.ui.mix.shopcart.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.CommonTools
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.CheckOrderResponse
import com.calvibex.common.bean.ChooseSelfStoreBean
import com.calvibex.common.bean.CouponNoBean
import com.calvibex.common.bean.CreateOrderRequest
import com.calvibex.common.bean.GoodsListResponse
import com.calvibex.common.bean.MyReceivingAddressBean
import com.calvibex.common.bean.OrderOtherViewBean
import com.calvibex.common.bean.OrderPageRequest
import com.calvibex.common.bean.ShopList
import com.calvibex.common.bean.ShopProblemResponse
import com.calvibex.common.bean.UseListBean
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.GoodsPriceUtils
import com.calvibex.common.widget.TipsDialog
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.classify.dialog.PointDialog
import com.calvibex.ui.mix.databinding.ActivityOrderSubmitBinding
import com.calvibex.ui.mix.extensions.setTitle
import com.calvibex.ui.mix.extensions.hideArrow
import com.calvibex.ui.mix.extensions.setContentTextColor
import com.calvibex.ui.mix.extensions.setContent
import com.calvibex.ui.mix.extensions.hideLine
import com.calvibex.ui.mix.extensions.showLine
import com.calvibex.ui.mix.extensions.hideContentPadding
import com.calvibex.ui.mix.extensions.showContentPadding
import com.calvibex.ui.mix.extensions.getContent
import com.calvibex.ui.mix.my.activity.address.MyReceivingAddressActivity
import com.calvibex.ui.mix.my.dialog.StoreSelfDialog
import com.calvibex.ui.mix.promotion.invoice.activity.InvoiceActivity
import com.calvibex.ui.mix.shopcart.adapter.OrderOtherViewAdapter
import com.calvibex.ui.mix.shopcart.adapter.OrderSubmitAdapter
import com.calvibex.ui.mix.shopcart.dialog.ChangeDialogFragment
import com.calvibex.ui.mix.shopcart.dialog.PreSaleGoodsTipsDialog
import com.calvibex.ui.mix.shopcart.dialog.ShopAddressDialog
import com.calvibex.ui.mix.shopcart.dialog.ShopProblemDialog
import com.calvibex.ui.mix.shopcart.viewmodel.OrderSubmitViewModel

import java.io.Serializable

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Binds ActivityOrderSubmitBinding to OrderSubmitViewModel through BaseVMActivity and overrides
 * its initView, initData, observerData and onClick hooks.
 */
class OrderSubmitActivity :
    BaseVMActivity<ActivityOrderSubmitBinding, OrderSubmitViewModel>() {
    /**
     * Purchase quantity taken from the string extra "selectedNum". It is sent as skuNum when
     * querying and as quantity when creating the order.
     */
    private var selectedNum = 0
    /**
     * Empty when the intent carries no "skuId". It is passed unchanged to every checkOrder,
     * checkAddress and createOrder request.
     */
    var skuId: String = ""
    /**
     * Direct-buy flag from the intent. It becomes directFlag "1"/"0" on submit, and it makes the
     * "RefreshOrderPage" event close the page instead of re-querying.
     */
    private var isBuy = false
    /**
     * The same list instance backs orderSubmitAdapter. parseGoods refills it in place, and it is
     * also the source for the goodsList price snapshot.
     */
    private lateinit var shopList: MutableList<ShopList>
    private lateinit var orderSubmitAdapter: OrderSubmitAdapter
    /**
     * Backs promotionAdapter. parseOrderTotal refills it only when a promotion discount is shown.
     */
    private lateinit var promotionList: MutableList<OrderOtherViewBean>
    private lateinit var promotionAdapter: OrderOtherViewAdapter
    /**
     * Address id as a string. It stays null until a response carries userAddress or an address
     * event sets it. createOrder needs it to be non-null when the address card is visible.
     */
    private var addressId: String? = null
    /**
     * Set to 1 only when a pickup address or store is accepted while selfTake is true, and reset
     * to 0 for ordinary addresses. It picks the receive-status text in parseAddress and is sent as
     * selfFlag.
     */
    private var selfFlag = 0
    /**
     * Copied from every response in parseAddress. It decides whether a pickup address or store
     * choice is accepted or rolled back.
     */
    private var selfTake = false
    /**
     * Set once the user picks an address or store through an event. From then on, parseAddress no
     * longer overwrites the displayed address text with the server's address. Nothing here sets it
     * back to false.
     */
    private var isSelfSelection = false
    /**
     * The VIP, coupon package, points and prepaid card choices are kept as "0"/"1" (the package
     * choice as the Int 0/1). They are copied into every query and into the submit request.
     */
    private var memberChecked = "0"
    private var couponPackageChecked = 0
    private var pointChecked = "0"
    private var prepaidCardChecked = "0"
    /**
     * Each coupon slot has a number and an origin tag. null means no coupon. "-1" means the user
     * explicitly declined this type: parseCoupon then keeps the slot instead of adopting the
     * server's best coupon, and both coupon builders skip it.
     */
    private var cashNo: String? = null
    /**
     * "from_card" or "from_package" make setUseCashShow tick the VIP option or the coupon package
     * option, because the chosen voucher comes from one of them.
     */
    private var cashFrom = ""
    private var postageNo: String? = null
    private var postageFrom = ""
    private var pointNo: String? = null
    private var pointFrom = ""
    /**
     * Stays null until an "invoice_title" event maps a title to "0", "1" or "2". It is sent as
     * billType on submit.
     */
    private var billType: String? = null
    /**
     * Lets the change-purchase dialog appear at most once for this activity, on the first response
     * that carries changePurchase.
     */
    private var isDialogShow = true
    /**
     * Price snapshot keyed by productCode. It is filled from the first response parsed outside a
     * submit, and refilled only when the price-rise dialog is closed. At submit time, current
     * prices are compared against it.
     */
    private val goodsList: MutableMap<Int, GoodsListResponse> = mutableMapOf()
    /**
     * Taken from the response's coupon package. It is sent only when couponPackageChecked is 1.
     */
    private var couponPackageId = ""
    /**
     * Built once in initView and reused. parseOrder fills and shows it, and the addLiveData
     * observer dismisses it.
     */
    private var changeDialogFragment: ChangeDialogFragment? = null

    override fun setStatueLayout(): StatueLayout? {
        return binding.statueLayout
    }

    /**
     * Builds the UI without data. Backgrounds, row titles, switch listeners and both RecyclerViews
     * are set up here, and the first query happens later in initData.
     */
    override fun initView() {
        showTitle()
        hideTvLine()
        setTitleStr("提交订单")
        // Every listed view sends its clicks to this activity's onClick, which tells them apart by
        // identity.
        addViewOnClickListeners(
            this,
            binding.tvAddress,
            binding.rlAddress,
            binding.ivVipAgreement,
            binding.ivOpenVip,
            binding.ivOpenCoupon,
            binding.viewCashCoupon.root,
            binding.viewPostageCoupon.root,
            binding.viewPointCoupon.root,
            binding.viewInvoice.root,
            binding.viewCoupon.root,
            binding.ivPromotionTotal,
            binding.ivOrderPriceDesc,
            binding.tvSubmitOrder
        )
        skuId = intent.getStringExtra("skuId") ?: ""
        // The quantity arrives as a string. "3" gives 3, while a missing or non-numeric value such
        // as "" or "abc" falls back to 0.
        val data = intent.getStringExtra("selectedNum") ?: ""
        selectedNum = if (CommonTools.isNumber(data)) data.toInt() else 0
        isBuy = intent.getBooleanExtra("isBuy", false)

        binding.cardOpenVip.background =
            DrawableUtils.getRadiusGradientsDrawable(
                resources.getDimension(R.dimen.dp_8),
                GradientDrawable.Orientation.TOP_BOTTOM,
                ContextCompat.getColor(this, R.color.color_FFF9F0),
                ContextCompat.getColor(this, R.color.white)
            )
        binding.viewVipLine.background = DrawableUtils.getRadiusGradientsDrawable(
            resources.getDimension(R.dimen.dp_0),
            GradientDrawable.Orientation.LEFT_RIGHT,
            Color.parseColor("#F4DFC2"),
            Color.parseColor("#DDB786")
        )
        binding.rlCouponPackage.background = DrawableUtils.getRadiusDrawable(
            resources.getDimension(R.dimen.dp_5),
            ContextCompat.getColor(this, R.color.color_FFF4E8)
        )
        binding.llOrderTotal.background = DrawableUtils.getRadiusDrawable(
            resources.getDimension(R.dimen.dp_8),
            ContextCompat.getColor(this, R.color.white)
        )
        binding.llRechargeAccount.background = DrawableUtils.getRadiusDrawable(
            resources.getDimension(R.dimen.dp_8),
            ContextCompat.getColor(this, R.color.white)
        )
        binding.llOrderDeduct.background = DrawableUtils.getRadiusDrawable(
            resources.getDimension(R.dimen.dp_8),
            ContextCompat.getColor(this, R.color.white)
        )
        binding.llOrderInvoice.background = DrawableUtils.getRadiusDrawable(
            resources.getDimension(R.dimen.dp_8),
            ContextCompat.getColor(this, R.color.white)
        )
        binding.tvSubmitOrder.background = DrawableUtils.getRadiusGradientsDrawable(
            resources.getDimension(R.dimen.dp_20),
            GradientDrawable.Orientation.LEFT_RIGHT,
            ContextCompat.getColor(this, R.color.text_orange),
            Color.parseColor("#FFBA00")
        )
        binding.viewTotal.setTitle("商品金额")
        binding.viewTotal.hideArrow()
        binding.viewTotal.setContentTextColor(R.color.black_title)
        binding.viewVipAnnualFee.setTitle("尊享会员年费")
        binding.viewVipAnnualFee.hideArrow()
        binding.viewVipAnnualFee.setContentTextColor(R.color.black_title)
        binding.viewCouponsFee.setTitle("券包费")
        binding.viewCouponsFee.hideArrow()
        binding.viewCouponsFee.setContentTextColor(R.color.black_title)
        binding.viewExpressFee.setTitle("配送费")
        binding.viewExpressFee.hideArrow()
        binding.viewExpressFee.setContentTextColor(R.color.black_title)
        binding.viewVipDiscounts.setTitle("尊享会员折扣")
        binding.viewVipDiscounts.hideArrow()
        binding.viewVipDiscounts.setContentTextColor(R.color.text_orange)
        binding.viewCashCoupon.setTitle("代金券")
        binding.viewPostageCoupon.setTitle("邮费券")
        binding.viewPointCoupon.setTitle("积分券")
        binding.viewCoupon.setTitle("赠券")
        binding.viewInvoice.setTitle("发票")
        binding.viewInvoice.setContentTextColor(R.color.black_title)
        binding.viewInvoice.hideLine()
        // Flipping the points switch stores "1"/"0" and re-queries with isShow = true, so the
        // server recalculates the deduction and the amount payable.
        binding.switchBtn.setOnCheckedChangeListener { _, isChecked ->
            pointChecked = if (isChecked) "1" else "0"
            requestOrder(true)
        }
        // Same pattern for the prepaid card switch. The choice only affects the totals after the
        // next checkOrder response arrives.
        binding.cardSwitchBtn.setOnCheckedChangeListener { _, isChecked ->
            prepaidCardChecked = if (isChecked) "1" else "0"
            requestOrder(true)
        }
        //     初始化RecyclerView
        shopList = ArrayList()
        // The adapter holds a reference to shopList, so parseGoods can clear and refill it and
        // then hand it back through setList.
        orderSubmitAdapter = OrderSubmitAdapter(shopList)
        // Focus and nested scrolling are turned off on the goods list, so the goods list does not
        // take focus and does not scroll on its own.
        binding.goodsRecycler.apply {
            layoutManager = LinearLayoutManager(this@OrderSubmitActivity)
            isFocusable = false
            isNestedScrollingEnabled = false
            adapter = orderSubmitAdapter
        }
        promotionList = ArrayList()
        promotionAdapter = OrderOtherViewAdapter(promotionList)
        binding.promotionRecycler.apply {
            layoutManager = LinearLayoutManager(this@OrderSubmitActivity)
            adapter = promotionAdapter
        }
        // Created up front so that parseOrder and the addLiveData observer can both reach the same
        // fragment instance.
        changeDialogFragment = ChangeDialogFragment.Factory().build()
    }

    override fun initData() {
        // The first query also asks for the delivery time (isQuery = true). checkAddress runs with
        // a null address id. Its result reaches the checkAddressLiveData observer while
        // isSubmitOrder is still false, so a clean result only resets the flag.
        showLoading()
        requestOrder(isQuery = true)
        mViewModel.checkAddress(null, skuId, selectedNum)
    }

    /**
     *订单页
     */
    private fun requestOrder(isShow: Boolean = false, isQuery: Boolean = false) {
        // Builds the page query from the current selection fields. The recharge account is read
        // from the edit box each time, so typed text reaches the server on the next re-query.
        val account = binding.editAccount.text.toString()
        val request = OrderPageRequest().apply {
            this.skuId = this@OrderSubmitActivity.skuId
            this.skuNum = this@OrderSubmitActivity.selectedNum
            this.addressId = this@OrderSubmitActivity.addressId
            this.memberChecked = this@OrderSubmitActivity.memberChecked
            this.couponPackageChecked = this@OrderSubmitActivity.couponPackageChecked
            this.pointChecked = this@OrderSubmitActivity.pointChecked
            this.prepaidCardChecked = this@OrderSubmitActivity.prepaidCardChecked
            this.cashId = this@OrderSubmitActivity.cashNo
            this.postageId = this@OrderSubmitActivity.postageNo
            this.pointId = this@OrderSubmitActivity.pointNo
            this.rechargeAccount = account
        }
        // isShow is passed through to checkOrder as given; the delivery-time query runs only when
        // isQuery is set.
        mViewModel.checkOrder(request, isShow)
        if (isQuery) {
            mViewModel.querySkuDeliverTime(request)
        }
    }

    /**
     * Marks the submit phase. createOrder sets it, and parseOrder branches on it. The error
     * observer and the checkAddress observer clear it.
     */
    private var isSubmitOrder = false
    /**
     * Maps the current selection into a CreateOrderRequest and sends it. It is reached from the
     * checkAddress observer, possibly after the pre-sale confirmation.
     */
    internal fun submitOrder() {
        val account = binding.editAccount.text.toString()
        val request = CreateOrderRequest().apply {
            // The string id is converted to an Int: "123" becomes 123, and a null or non-numeric
            // id becomes 0.
            addressId = this@OrderSubmitActivity.addressId?.toIntOrNull() ?: 0
            selfFlag = this@OrderSubmitActivity.selfFlag
            creditFlag = pointChecked
            vipFlag = memberChecked
            prepaidCardFlag = prepaidCardChecked
            billType = this@OrderSubmitActivity.billType
            productCode = skuId
            quantity = selectedNum.toString()
            couponPackageChecked = this@OrderSubmitActivity.couponPackageChecked
            // The package id is attached only when the package is ticked. Otherwise the request's
            // own value is left as is.
            if (couponPackageChecked == 1) {
                couponPackageId = this@OrderSubmitActivity.couponPackageId
            }
            directFlag = if (isBuy) "1" else "0"
            // lastTime defaults to the modifiedTime of the latest checkOrder response. A positive
            // lastTimeAdd overrides it: modifiedTime 1000 with lastTimeAdd 0 sends 1000, and with
            // lastTimeAdd 2000 sends 2000.
            lastTime = mViewModel.modifiedTime
            if (mViewModel.lastTimeAdd > 0) {
                lastTime = mViewModel.lastTimeAdd
            }
            // Both coupon forms come from the same three slots, so they list the same coupons in
            // the same cash, postage, point order.
            coupons = getUseCouponArray()
            couponList = getUseCouponList()
            rechargeAccount = account
        }
        mViewModel.createOrder(request)
    }

    /**
     * Makes the virtual-goods tips dialog and the time-sale toast in parseOrder appear only for
     * the first parsed response.
     */
    var isFirstShow = true
    override fun observerData() {
        mViewModel.checkOrderLiveData.observe(this) {
            // The status view is hidden before branching, so an empty success or an error replaces
            // it with showError.
            hideStatueView()
            when (it) {
                is BaseResult.Success -> {
                    val checkOrder = it.data
                    if (checkOrder != null) {
                        parseOrder(checkOrder)
                    } else {
                        showError()
                    }
                }

                is BaseResult.Error -> {
                    val error = it.data
                    // For code "111111" with a body, the page is still redrawn from the error body
                    // and any pending submit is cancelled. The errorType then chooses the
                    // follow-up. Other errors show the error view and the message.
                    if (it.code == "111111" && error != null) {
                        isSubmitOrder = false
                        parseOrder(error)
                        val points = error.points
                        val goodsList = error.goodsList
                        when (val errorType = error.errorType) {
                            // Types 1, 2 and 3 show the same ShopProblemDialog with the error's
                            // points and goods. Its second button closes both the dialog and this
                            // page.
                            1 -> {
                                val dialog =
                                    ShopProblemDialog.newInstance(errorType, points, goodsList)
                                dialog.setOnButtonTwoClickListener {
                                    dialog.dismiss()
                                    finish()
                                }
                                dialog.show(supportFragmentManager, "ShopProblemDialog")
                            }
                            2 -> {
                                val dialog =
                                    ShopProblemDialog.newInstance(errorType, points, goodsList)
                                dialog.setOnButtonTwoClickListener {
                                    dialog.dismiss()
                                    finish()
                                }
                                dialog.show(supportFragmentManager, "ShopProblemDialog")
                            }
                            3 -> {
                                val dialog =
                                    ShopProblemDialog.newInstance(errorType, points, goodsList)
                                dialog.setOnButtonTwoClickListener {
                                    dialog.dismiss()
                                    finish()
                                }
                                dialog.show(supportFragmentManager, "ShopProblemDialog")
                            }
                            // Type 5 only shows the message, while type 6 closes the page without
                            // a message.
                            5 -> {
                                showToast(it.message)
                            }
                            6 -> {
                                finish()
                            }
                            else -> {
                                // Only the first returned goods entry is checked, in this order:
                                // off sale, sold out, stock below the requested quantity, then the
                                // purchase limit. With no goods entry, the server message is
                                // shown.
                                val response = goodsList?.firstOrNull()
                                if (response != null) {
                                    if (!response.onSale) {
                                        showToast("来晚了，商品已下架")
                                    } else {
                                        if (response.goodsNumber <= 0) {
                                            showToast("商品已售罄")
                                        } else {
                                            if (response.goodsNumber < response.newBuyQty) {
                                                showToast("库存紧张，最多可购买" + response.goodsNumber + "件，请修改购买数量")
                                            } else {
                                                // Worked example with limit 5, already bought 3 and
                                                // requested 4: 5 > 0, 5 <= 3 is false, and 5 - 3 = 2
                                                // < 4, so the toast says at most 2 more can be
                                                // bought. If the requested amount fits, no toast
                                                // appears. With no limit, the server message is
                                                // used.
                                                if (response.purchaseLimitation > 0) {
                                                    if (response.purchaseLimitation <= response.oldBuyQty) {
                                                        showToast("每位用户限购" + response.purchaseLimitation + "件，当前已购数量已达上限")
                                                    } else {
                                                        if (response.purchaseLimitation - response.oldBuyQty < response.newBuyQty) {
                                                            showToast("每位用户限购" + response.purchaseLimitation + "件，最多可购买" + (response.purchaseLimitation - response.oldBuyQty) + "件，请修改购买数量")
                                                        }
                                                    }
                                                } else {
                                                    showToast(it.message)
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    showToast(it.message)
                                }
                            }

                        }
                    } else {
                        showError()
                        showToast(it.message)
                    }
                }
            }
        }
        // A non-null result means the address cannot serve these goods. It shows ShopAddressDialog
        // and cancels the submit. A null result lets a pending submit go ahead, after the pre-sale
        // confirmation when the view model holds pre-sale goods.
        mViewModel.checkAddressLiveData.observe(this) {
            if (it != null) {
                isSubmitOrder = false
                val address = it.errorAddress ?: ""
                val goodsList1 = it.goodsList ?: arrayListOf()
                ShopAddressDialog.newInstance(address, goodsList1)
                    .show(supportFragmentManager, "ShopAddressActivity")
            } else {
                if (isSubmitOrder) {
                    val preSaleGoods = mViewModel.preSaleGoods
                    if (preSaleGoods != null) {
                        val dialog =
                            PreSaleGoodsTipsDialog.newInstance(preSaleGoods)
                        dialog.setOnSureClickListener {
                            dialog.dismiss()
                            submitOrder()
                        }
                            .show(supportFragmentManager, "PreSaleGoodsTipsDialog")
                    } else {
                        submitOrder()
                    }
                }
                // The flag is cleared right after the submit is started or skipped, so a later
                // address check from an address event cannot trigger a second order.
                isSubmitOrder = false
            }
        }
        // On success the order code is stored and the cart is told to refresh. The page then goes
        // to the pay result screen (and closes) or to the pay center (and stays open).
        mViewModel.createOrderLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    val orderCode = it.data
                    if (orderCode != null) {
                        postEventBus("RefreshShopCart", toString())
                        mViewModel.orderCode = orderCode.value.toString()
                        // 判断支付金额为零时跳转支付结果页面
                        if (mViewModel.paymentAmount == "0.00" || mViewModel.paymentAmount == "0") {
                            Constants.openActivity("/module_main/payResult") { OrderPayTypeRoute { mViewModel.orderCode }(it) }
                            finish()
                        } else {
                            Constants.openActivity("/module_main/payCenter") { OrderPayRoute { mViewModel.orderCode }(it) }
                        }
                    } else {
                        showToast(it.message)
                    }
                }

                is BaseResult.Error -> {
                    // For code "REPEAT", the order detail screen opens with the returned order
                    // number (empty if absent) and this page closes. Other errors only show a
                    // toast.
                    if (it.code == "REPEAT") {
                        Constants.openActivity("/module_main/orderDetail") { _ ->
                            withString("order_num", it.data?.value ?: "")
                        }
                        finish()
                    } else {
                        showToast(it.message)
                    }
                }
            }
        }
        // After an add completes, the cart is refreshed and the order page re-queried.
        // dismissAllowingStateLoss avoids the exception a plain dismiss would throw after the
        // state is saved.
        mViewModel.addLiveData.observe(this) {
            postEventBus("RefreshShopCart", toString())
            requestOrder()
            changeDialogFragment?.dismissAllowingStateLoss()
        }
    }

    /**
     *使用哪些优惠券
     */
    private fun getUseCouponArray(): ArrayList<String> {
        // A slot is included only when it is neither null nor "-1". For example, cashNo null,
        // postageNo "-1" and pointNo set give a one-element list with the point coupon.
        val list = arrayListOf<String>()
        if (cashNo != null && cashNo != "-1") {
            list.add(cashNo ?: "")
        }
        if (postageNo != null && postageNo != "-1") {
            list.add(postageNo ?: "")
        }
        if (pointNo != null && pointNo != "-1") {
            list.add(pointNo ?: "")
        }
        return list
    }

    /**
     * Same filter and order as getUseCouponArray, but each number is paired with the origin tag
     * its slot recorded.
     */
    private fun getUseCouponList(): MutableList<CouponNoBean> {
        val list = mutableListOf<CouponNoBean>()
        if (cashNo != null && cashNo != "-1") {
            list.add(CouponNoBean(cashNo ?: "", cashFrom))
        }
        if (postageNo != null && postageNo != "-1") {
            list.add(CouponNoBean(postageNo ?: "", postageFrom))
        }
        if (pointNo != null && pointNo != "-1") {
            list.add(CouponNoBean(pointNo ?: "", pointFrom))
        }
        return list
    }

    /**
     * Order matters here. This response's vipMemberDiscount is stored before parseOpenVip reads
     * mViewModel.vipMemberDiscount. parseCoupon runs after parseOrderTotal, and it can re-check
     * VIP or the coupon package and hide viewCouponsFee.
     */
    private fun parseOrder(checkOrder: CheckOrderResponse) {
        parseOrderTips(checkOrder)
        parseAddress(checkOrder)
        parseGoods(checkOrder)
        mViewModel.vipMemberDiscount = checkOrder.vipMemberDiscount ?: ""
        parseOpenVip(checkOrder)
        parseOrderTotal(checkOrder)
        parseCoupon(checkOrder)
        parseInvoice(checkOrder)
        // productType 1 shows the address card and 2 shows the recharge account box; any other
        // value hides both. createOrder decides which checks to run from these visibilities.
        if (checkOrder.productType == 1) {
            binding.cardAddress.visibility = View.VISIBLE
        } else {
            binding.cardAddress.visibility = View.GONE
        }
        if (checkOrder.productType == 2) {
            binding.llRechargeAccount.visibility = View.VISIBLE
        } else {
            binding.llRechargeAccount.visibility = View.GONE
        }
        // A null pointsServices keeps the previous list, while a non-null one replaces it. onClick
        // later passes this list to PointDialog.
        val pointsServices = checkOrder.pointsServices
        if (pointsServices != null) {
            mViewModel.pointLists.clear()
            mViewModel.pointLists.addAll(pointsServices)
        }
        // Shown only the first time a response carries change-purchase data, because isDialogShow
        // is cleared before showing.
        if (checkOrder.changePurchase != null && isDialogShow) {
            isDialogShow = false
            changeDialogFragment?.setData(checkOrder.changePurchase, checkOrder.changePurchaseName)
            changeDialogFragment?.show(supportFragmentManager, "ChangeDialogFragment")
        }
        // Stored for submitOrder, which sends it as lastTime unless lastTimeAdd is positive.
        mViewModel.modifiedTime = checkOrder.modifiedTime
        // Only the first entry of virtualGoodsTips is shown, and only when it is non-empty. The
        // time-sale tip is toasted whether or not it is null.
        if (isFirstShow) {
            val virtualGoodsTips = checkOrder.virtualGoodsTips
            val itemString = virtualGoodsTips?.firstOrNull() ?: ""
            if (itemString.isNotEmpty()) {
                val dialog = TipsDialog(this)
                dialog.setTitle("温馨提示")
                    .setMessage(itemString)
                    .setOnYesClickListener("我知道了") { dialog.dismiss() }
                    .show()
            }
            val timeSaleTips = checkOrder.timeSaleTips
            showToast(timeSaleTips ?: "")
            isFirstShow = false
        }
        // In the submit phase, the goods of all shops are flattened and kept if their current
        // salePrice is above the snapshot price. For example, "12.50" against "10.00" is a rise. A
        // goods item with no snapshot price is never a rise, and an unparseable price counts as
        // 0.0.
        if (isSubmitOrder) {
            //    服务器返回的商品信息
            val goodsList1 = arrayListOf<GoodsListResponse>()
            shopList.forEach { list ->
                list.goodsList?.let { goodsList1.addAll(it) }
            }
            // 价格比首次记录时上涨的商品
            val list =
                goodsList1.filter { goods ->
                    val goodsFromMap = goodsList[goods.productCode]
                    if (goodsFromMap?.salePrice.isNullOrEmpty()) {
                        return@filter false
                    } else {
                        return@filter (goods.salePrice?.toDoubleOrNull()
                            ?: 0.0) > ((goodsFromMap?.salePrice?.toDoubleOrNull() ?: 0.0))
                    }
                }
            // With no price rise, the address check runs silently, and its observer then submits
            // the order.
            if (list.isEmpty()) {
                mViewModel.checkAddress(
                    skuId = skuId,
                    skuNum = selectedNum,
                    isShowLoad = false,
                    addressId = addressId
                )
            } else {
                // Each goods item whose price rose becomes a ShopProblemResponse row showing the
                // new salePrice, name, image and main points.
                val changeList = mutableListOf<ShopProblemResponse>()
                list.map {
                    val dataBean = ShopProblemResponse()
                    dataBean.imgUrl = it.cartGoods?.imgUrl
                    dataBean.goodsName = it.cartGoods?.goodsName
                    dataBean.goodsPrice = it.salePrice ?: ""
                    dataBean.points = it.cartGoods?.mainPoint ?: ""
                    changeList.add(dataBean)
                }

                // Dialog type 4 cannot be dismissed by back or outside touch, so the user must
                // choose close, button one or button two.
                val dialog =
                    ShopProblemDialog.newInstance(4, null, changeList)
                dialog.setCancelable(false)
                // Closing accepts the new prices: the snapshot is rebuilt from the current
                // shopList, so the next submit compares against these prices. No order is placed
                // here.
                dialog.setOnCloseClickListener {
                    goodsList.clear()
                    shopList.forEach { list ->
                        list.goodsList?.forEach {
                            goodsList[it.productCode] = it
                        }
                    }
                    dialog.dismiss()
                }
                    .setOnButtonOneClickListener {
                        ShopProblemExitAction(dialog, this)()
                    }
                    .setOnButtonTwoClickListener {
                        mViewModel.checkAddress(
                            skuId = skuId,
                            skuNum = selectedNum,
                            isShowLoad = false,
                            addressId = addressId
                        )
                        dialog.dismiss()
                    }
                    .show(supportFragmentManager, "ShopProblemDialog")
            }
        } else {
            // Outside submit, the snapshot is taken only while it is empty. The baseline is
            // therefore the first parsed response, and later refreshes do not move it.
            if (goodsList.isEmpty()) {
                goodsList.clear()
                shopList.forEach { list ->
                    list.goodsList?.forEach {
                        goodsList[it.productCode] = it
                    }
                }
            }
        }
    }

    private fun parseOrderTips(checkOrder: CheckOrderResponse) {
        // A null or empty tip hides the banner, so stale text from an earlier response is never
        // left showing.
        val tips = checkOrder.tips ?: ""
        if (tips.isNotEmpty()) {
            binding.tvOrderTips.text = tips
            binding.tvOrderTips.visibility = View.VISIBLE
        } else {
            binding.tvOrderTips.visibility = View.GONE
        }
    }

    private fun parseAddress(checkOrder: CheckOrderResponse) {
        // selfTake is refreshed before the text is chosen, so the status lines below use the
        // newest value.
        selfTake = checkOrder.selfTake
        val userAddress = checkOrder.userAddress
        if (userAddress != null) {
            binding.tvAddress.visibility = View.GONE
            binding.rlAddress.visibility = View.VISIBLE
            // The server's address id replaces the local one on every response that carries an
            // address.
            addressId = userAddress.id.toString()
            // Once the user has chosen an address or store, its text stays on screen, while the id
            // and status lines still follow the response.
            if (!isSelfSelection) {
                binding.tvAddressCity.text =
                    userAddress.provinceName + " " + userAddress.cityName + " " + userAddress.areaName
                binding.tvAddressInfo.text = userAddress.memo.toString()
                binding.tvReceiveInfo.text =
                    userAddress.receiver + " " + userAddress.mobile
            }
            // selfFlag 0 shows express delivery, with a note that depends on selfTake; selfFlag 1
            // shows the pickup wording.
            if (selfFlag == 0) {
                if (selfTake) {
                    binding.tvReceiveStatus.text = "快递配送"
                    binding.tvAddressDesc.text = "（收货不便时，可选择免费代收服务）"
                } else if (!selfTake) {
                    binding.tvReceiveStatus.text = "快递配送"
                    binding.tvAddressDesc.text = "（订单内包含不支持门店自取商品，本订单不支持门店自取）"
                }
            } else {
                binding.tvReceiveStatus.text = "门店自提"
                binding.tvAddressDesc.text = "（已选择代收服务，凭短信可取货）"
            }
        } else {
            // With no address, only the prompt view is shown and addressId keeps its previous
            // value, which may be null. createOrder then sends the user to the address screen.
            binding.tvAddress.visibility = View.VISIBLE
            binding.rlAddress.visibility = View.GONE
        }
    }

    private fun parseGoods(checkOrder: CheckOrderResponse) {
        // The list is cleared first, so a response whose shopList is null leaves the goods list
        // empty.
        shopList.clear()
        val shopList1 = checkOrder.shopList
        if (shopList1 != null) {
            shopList.addAll(shopList1)
        }
        orderSubmitAdapter.setList(shopList)
        orderSubmitAdapter.setProductType(checkOrder.productType)
    }

    private fun parseOpenVip(checkOrder: CheckOrderResponse) {
        // The server's "0"/"1" resyncs memberChecked, the icon and the fee rows. Any other value
        // leaves the local choice as it was.
        if (checkOrder.memberChecked == "0") {
            unSelectedVip()
        } else if (checkOrder.memberChecked == "1") {
            selectedVip()
        }
        // The VIP offer card appears only for non-VIP users, when the server allows it and gives a
        // year price that is neither null nor "0".
        if (!Constants.getIsVip() && checkOrder.memberCheckedEnable
            && checkOrder.vipMemberYearPrice != null && checkOrder.vipMemberYearPrice != "0"
        ) {
            binding.cardOpenVip.visibility = View.VISIBLE
            binding.tvVipTitle.text = checkOrder.vipMemberTitleMessage
            binding.tvVipContent.text = checkOrder.vipMemberMessage
            binding.tvVipPrice.text = "¥" + checkOrder.vipMemberYearPrice
            if (checkOrder.vipMemberYearPriceOriginal.isNullOrEmpty()) {
                binding.tvVipOriginalPrice.visibility = View.GONE
            } else {
                binding.tvVipOriginalPrice.visibility = View.VISIBLE
                binding.tvVipOriginalPrice.text = "¥" + checkOrder.vipMemberYearPriceOriginal
            }
            val vipMembertag = checkOrder.vipMembertag
            if (vipMembertag.isNullOrEmpty()) {
                // INVISIBLE keeps the tag's space in the layout, while the original-price line
                // uses GONE.
                binding.tvVipTag.visibility = View.INVISIBLE
            } else {
                binding.tvVipTag.visibility = View.VISIBLE
                binding.tvVipTag.text = vipMembertag
            }
        } else {
            binding.cardOpenVip.visibility = View.GONE
        }
    }

    private fun parseCoupon(checkOrder: CheckOrderResponse) {
        // All coupon lists and best-coupon beans are cleared, so each response rebuilds the three
        // pickers from scratch.
        mViewModel.cashCouponLists.clear()
        mViewModel.postageCouponLists.clear()
        mViewModel.pointCouponLists.clear()
        mViewModel.useCashCouponLists.clear()
        mViewModel.usePostageCouponLists.clear()
        mViewModel.usePointCouponLists.clear()
        mViewModel.cashBean = null
        mViewModel.postageBean = null
        mViewModel.pointBean = null

        //      couponType  （优惠券类型  0代金券 1积分券 2邮费券）
        //      itemType 1 表示是标题
        checkOrder.coupon?.run {
            // The cash picker list holds title rows (itemType 1), each followed by its coupons:
            // member-card coupons, package coupons, usable, then unusable. Title counts add up
            // useNum, so coupons with useNum "2" and "1" show 3.
            this.cashCoupon?.run {
                val data = this.bestCoupon
                if (data != null) {
                    mViewModel.cashBean = data
                }
                val useCouponSize: Int
                val cardCoupons = this.cardCoupons
                if (cardCoupons != null) {
                    val titleBean = UseListBean()
                    titleBean.itemType = 1
                    titleBean.title = "尊享会员专享红包（${getSizeTotal(cardCoupons)}张）"
                    mViewModel.cashCouponLists.add(titleBean)
                    mViewModel.cashCouponLists.addAll(cardCoupons)
                }
                val packageCoupons = this.packageCoupons
                if (packageCoupons != null) {
                    val titleBean = UseListBean()
                    titleBean.itemType = 1
                    titleBean.title =
                        "${checkOrder.coupon?.cashCoupon?.couponPackage?.packageName}（${getSizeTotal(packageCoupons)}张）"
                    mViewModel.cashCouponLists.add(titleBean)
                    mViewModel.cashCouponLists.addAll(packageCoupons)
                }
                // Only usable cash coupons go into useCashCouponLists and set useCashCouponSize.
                // When useList is null, the size keeps its earlier value.
                val useList = this.useList
                if (useList != null) {
                    useCouponSize = getSizeTotal(useList)
                    mViewModel.useCashCouponSize = useCouponSize
                    val titleBean = UseListBean()
                    titleBean.itemType = 1
                    titleBean.title = "可用代金券（${useCouponSize}张）"
                    mViewModel.cashCouponLists.add(titleBean)
                    mViewModel.cashCouponLists.addAll(useList)
                    mViewModel.useCashCouponLists.addAll(useList)
                }
                val unUseList = this.unUseList
                if (unUseList != null) {
                    val titleBean = UseListBean()
                    titleBean.itemType = 1
                    titleBean.title = "不可用代金券（${getSizeTotal(unUseList)}张）"
                    mViewModel.cashCouponLists.add(titleBean)
                    mViewModel.cashCouponLists.addAll(unUseList)
                }
            }
            // The postage picker has only usable and unusable sections. Its usable list and size
            // feed setUsePostageShow.
            this.postageCoupon?.run {
                val data = this.bestCoupon
                if (data != null) {
                    mViewModel.postageBean = data
                }
                val useCouponSize: Int
                val useList = this.useList
                if (useList != null) {
                    useCouponSize = getSizeTotal(useList)
                    mViewModel.usePostageCouponSize = useCouponSize
                    val titleBean = UseListBean()
                    titleBean.itemType = 1
                    titleBean.title = "可用邮费券（${useCouponSize}张）"
                    mViewModel.postageCouponLists.add(titleBean)
                    mViewModel.postageCouponLists.addAll(useList)
                    mViewModel.usePostageCouponLists.addAll(useList)
                }
                val unUseList = this.unUseList
                if (unUseList != null) {
                    val titleBean = UseListBean()
                    titleBean.itemType = 1
                    titleBean.title = "不可用邮费券（${getSizeTotal(unUseList)}张）"
                    mViewModel.postageCouponLists.add(titleBean)
                    mViewModel.postageCouponLists.addAll(unUseList)
                }
            }
            // The point-coupon picker is built the same way as postage. setUsePointShow shows the
            // coupon name rather than an amount.
            this.pointCoupon?.run {
                val data = this.bestCoupon
                if (data != null) {
                    mViewModel.pointBean = data
                }
                val useCouponSize: Int
                val useList = this.useList
                if (useList != null) {
                    useCouponSize = getSizeTotal(useList)
                    mViewModel.usePointCouponSize = useCouponSize
                    val titleBean = UseListBean()
                    titleBean.itemType = 1
                    titleBean.title = "可用积分券（${useCouponSize}张）"
                    mViewModel.pointCouponLists.add(titleBean)
                    mViewModel.pointCouponLists.addAll(useList)
                    mViewModel.usePointCouponLists.addAll(useList)
                }
                val unUseList = this.unUseList
                if (unUseList != null) {
                    val titleBean = UseListBean()
                    titleBean.itemType = 1
                    titleBean.title = "不可用积分券（${getSizeTotal(unUseList)}张）"
                    mViewModel.pointCouponLists.add(titleBean)
                    mViewModel.pointCouponLists.addAll(unUseList)
                }
            }
        }
        // Unless declined with "-1", the cash slot takes the server's best coupon number and
        // origin, which may be null. The display then uses that coupon's value.
        if (cashNo != "-1") {
            cashNo = checkOrder.coupon?.cashCoupon?.bestCoupon?.couponNo
            cashFrom = checkOrder.coupon?.cashCoupon?.bestCoupon?.couponFrom ?: ""
        }
        setUseCashShow(checkOrder.coupon?.cashCoupon?.bestCoupon?.couponValue ?: "")
        val couponPackage = checkOrder.coupon?.cashCoupon?.couponPackage
        // A coupon package in the response shows the package offer and stores its id for submit.
        // Without one, the offer and its fee row are hidden.
        if (couponPackage != null) {
            binding.ivCouponPackage.visibility = View.VISIBLE
            binding.rlCouponPackage.visibility = View.VISIBLE
            ImageUtils.loadImage(this, couponPackage.icon, binding.ivCouponLogo)
            binding.tvCouponName.text = couponPackage.packageName
            binding.tvCouponDesc.text = couponPackage.description
            binding.tvCouponPackageTag.text = couponPackage.saveMoney ?: ""
            binding.tvCouponPrice.text = "¥" + couponPackage.packagePrice
            binding.viewCashCoupon.hideLine()
            couponPackageId = couponPackage.couponPackageId ?: ""
        } else {
            binding.ivCouponPackage.visibility = View.GONE
            binding.rlCouponPackage.visibility = View.GONE
            binding.viewCouponsFee.root.visibility = View.GONE
            binding.viewCashCoupon.showLine()
        }

        if (postageNo != "-1") {
            // postageFrom and pointFrom are refreshed even when the slot is "-1". getUseCouponList
            // skips declined slots, so the tag is not sent then.
            postageNo = checkOrder.coupon?.postageCoupon?.bestCoupon?.couponNo
        }
        postageFrom = checkOrder.coupon?.postageCoupon?.bestCoupon?.couponFrom ?: ""
        setUsePostageShow(checkOrder.coupon?.postageCoupon?.bestCoupon?.couponValue ?: "")
        // The postage row is hidden when the response had no postage sections at all.
        if (mViewModel.postageCouponLists.isEmpty()) {
            binding.viewPostageCoupon.root.visibility = View.GONE
        } else {
            binding.viewPostageCoupon.root.visibility = View.VISIBLE
        }

        if (pointNo != "-1") {
            pointNo = checkOrder.coupon?.pointCoupon?.bestCoupon?.couponNo
        }
        pointFrom = checkOrder.coupon?.pointCoupon?.bestCoupon?.couponFrom ?: ""
        setUsePointShow(checkOrder.coupon?.pointCoupon?.bestCoupon?.couponName ?: "")
        if (mViewModel.pointCouponLists.isEmpty()) {
            binding.viewPointCoupon.root.visibility = View.GONE
        } else {
            binding.viewPointCoupon.root.visibility = View.VISIBLE
        }
        //  购物积分和卡抵扣
        val intergalStr =
            "您有" + checkOrder.points + "集享分，最多可抵"
        val intergalSpannable = SpannableString(intergalStr + "￥" + checkOrder.points2Amount)
        intergalSpannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.black_content)),
            0, intergalStr.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        intergalSpannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_orange)),
            intergalStr.length,
            intergalSpannable.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvIntegralAvailable.text = intergalSpannable
        // The same two-colour split for the prepaid card, with the orange span starting after the
        // "可用金额：" prefix.
        val cardAmountStr = "￥" + checkOrder.prepaidCardAmt
        val cardAmountSpannable = SpannableString("可用金额：$cardAmountStr")
        cardAmountSpannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.black_content)),
            0, "可用金额：".length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        cardAmountSpannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_orange)),
            "可用金额：".length, cardAmountSpannable.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvCardAvailable.text = cardAmountSpannable

        // Each deduction row follows its enable flag. The enclosing card is hidden only when both
        // are disabled.
        if (checkOrder.pointCheckedEnable) {
            binding.rlPoint.visibility = View.VISIBLE
        } else {
            binding.rlPoint.visibility = View.GONE
        }
        if (checkOrder.prepaidCardCheckedEnable) {
            binding.rlCard.visibility = View.VISIBLE
        } else {
            binding.rlCard.visibility = View.GONE
        }
        if (checkOrder.pointCheckedEnable || checkOrder.prepaidCardCheckedEnable) {
            binding.llOrderDeduct.visibility = View.VISIBLE
        } else {
            binding.llOrderDeduct.visibility = View.GONE
        }
    }

    /**
     *优惠券总张数
     */
    fun getSizeTotal(coupons: List<UseListBean>): Int {
        // Adds up useNum over the given coupons, counting null or non-numeric values as 0. For
        // example, "2", null and "x" total 2.
        return coupons.sumOf { it.useNum?.toIntOrNull() ?: 0 }
    }

    /**
     *代金券设置
     */
    private fun setUseCashShow(couponValue: String? = null) {
        // The origin tag is applied first. The row then shows one of three states: a chosen coupon
        // as "-¥value" in orange, "N张可用" in white with padding when usable coupons exist, or gray
        // "无可用代金券".
        if (cashFrom == "from_card") {
            selectedVip()
        } else if (cashFrom == "from_package") {
            selectedOpenCoupon()
        }
        if (cashNo != null && cashNo != "-1") {
            binding.viewCashCoupon.setContentTextColor(R.color.text_orange)
            binding.viewCashCoupon.setContent("-¥${couponValue}")
            binding.viewCashCoupon.hideContentPadding()
        } else {
            if (mViewModel.useCashCouponLists.isNotEmpty()) {
                binding.viewCashCoupon.setContentTextColor(R.color.white)
                binding.viewCashCoupon.setContent("${mViewModel.useCashCouponSize}张可用")
                binding.viewCashCoupon.showContentPadding()
            } else {
                binding.viewCashCoupon.setContentTextColor(R.color.gray_title)
                binding.viewCashCoupon.setContent("无可用代金券")
                binding.viewCashCoupon.hideContentPadding()
            }
        }
    }

    /**
     * Same three states for postage, driven by postageNo and the usable postage list.
     */
    private fun setUsePostageShow(couponValue: String? = null) {
        if (postageNo != null && postageNo != "-1") {
            binding.viewPostageCoupon.setContentTextColor(R.color.text_orange)
            binding.viewPostageCoupon.setContent("-¥${couponValue}")
            binding.viewPostageCoupon.hideContentPadding()
        } else {
            if (mViewModel.usePostageCouponLists.isNotEmpty()) {
                binding.viewPostageCoupon.setContentTextColor(R.color.white)
                binding.viewPostageCoupon.setContent("${mViewModel.usePostageCouponSize}张可用")
                binding.viewPostageCoupon.showContentPadding()
            } else {
                binding.viewPostageCoupon.setContentTextColor(R.color.gray_title)
                binding.viewPostageCoupon.setContent("无可用邮费券")
                binding.viewPostageCoupon.hideContentPadding()
            }
        }
    }

    /**
     * Same three states for point coupons, except that a chosen coupon shows its name instead of
     * an amount.
     */
    private fun setUsePointShow(couponName: String? = null) {
        if (pointNo != null && pointNo != "-1") {
            binding.viewPointCoupon.setContentTextColor(R.color.text_orange)
            binding.viewPointCoupon.setContent(couponName)
            binding.viewPointCoupon.hideContentPadding()
        } else {
            if (mViewModel.usePointCouponLists.isNotEmpty()) {
                binding.viewPointCoupon.setContentTextColor(R.color.white)
                binding.viewPointCoupon.setContent("${mViewModel.usePointCouponSize}张可用")
                binding.viewPointCoupon.showContentPadding()
            } else {
                binding.viewPointCoupon.setContentTextColor(R.color.gray_title)
                binding.viewPointCoupon.setContent("无可用积分券")
                binding.viewPointCoupon.hideContentPadding()
            }
        }
    }

    private fun parseOrderTotal(checkOrder: CheckOrderResponse) {
        // The goods total, with any point price, is written into the total row by GoodsPriceUtils.
        GoodsPriceUtils.setSubPricePoint(
            checkOrder.totalPrice ?: "",
            checkOrder.totalPointPrice ?: "",
            binding.viewTotal.tvContent
        )
        // The VIP year fee shows "¥0" when absent. Whether the row is visible is decided by
        // selectedVip or unSelectedVip.
        binding.viewVipAnnualFee.setContent("¥" + (checkOrder.vipMemberYearPrice ?: "0"))
        binding.viewCouponsFee.setTitle(checkOrder.coupon?.cashCoupon?.couponPackage?.packageName)
        binding.viewCouponsFee.setContent("¥" + checkOrder.coupon?.cashCoupon?.couponPackage?.packagePrice)
        binding.viewExpressFee.setContent("¥" + (checkOrder.postagePrice ?: "0"))
        val promotionDiscount = checkOrder.promotionDiscount
        // The promotion block shows only for a non-empty discount other than "0". The breakdown
        // list is refreshed only in that case.
        if (!promotionDiscount.isNullOrEmpty() && promotionDiscount != "0") {
            binding.llPromotionDiscount.visibility = View.VISIBLE
            binding.tvPromotionTotal.text = "-¥$promotionDiscount"
            promotionList.clear()
            val activityServices = checkOrder.activityServices
            if (activityServices != null) {
                promotionList.addAll(activityServices)
            }
            promotionAdapter.setList(promotionList)
        } else {
            binding.llPromotionDiscount.visibility = View.GONE
        }
        mViewModel.vipMemberDiscount = checkOrder.vipMemberDiscount ?: ""
        binding.viewVipDiscounts.setContent("-¥" + mViewModel.vipMemberDiscount)

        // The gift list holds one title row per activity, showing the activity name and its coupon
        // count, followed by that activity's coupons.
        mViewModel.giftLists.clear()
        val eventPromotionCoupons = checkOrder.eventPromotionCoupons
        eventPromotionCoupons?.forEach { eventPromotionCoupons ->
            val titleBean = UseListBean()
            titleBean.itemType = 1
            val promotionCoupons = eventPromotionCoupons.promotionCoupons ?: arrayListOf()
            titleBean.title =
                "${(eventPromotionCoupons.activityName ?: "")}（${getSizeTotal(promotionCoupons)}张）"
            mViewModel.giftLists.add(titleBean)
            eventPromotionCoupons.promotionCoupons?.let {
                mViewModel.giftLists.addAll(it)
            }
        }
        // When the gift useNum total is above 1, the row shows "N张优惠券". Otherwise it shows the
        // first activity's first coupon name. For example, a total of 3 shows "3张优惠券", and a total
        // of 1 shows that coupon's name.
        if (mViewModel.giftLists.isNotEmpty()) {
            binding.viewCoupon.root.visibility = View.VISIBLE
            val allPromotion = mViewModel.giftLists.sumOf {
                (it.useNum?.toIntOrNull() ?: 0)
            }
            if (allPromotion  > 1) {
                binding.viewCoupon.setContent(allPromotion.toString() + "张优惠券")
            } else {
                val goodsName =
                    eventPromotionCoupons?.firstOrNull()?.promotionCoupons?.firstOrNull()?.couponName
                        ?: ""
                binding.viewCoupon.setContent(goodsName)
            }
        } else {
            binding.viewCoupon.root.visibility = View.GONE
        }
        binding.tvTotalWeight.text =
            "商品总重量${checkOrder.goodsTotalWeight} kg，应付款:"
        // Kept for the createOrder observer, which reads it to choose between the pay result and
        // pay center screens.
        mViewModel.paymentAmount = checkOrder.paymentAmount
        GoodsPriceUtils.setPricePoint(
            checkOrder.paymentAmount ?: "",
            checkOrder.totalPointPrice ?: "",
            binding.tvTotalPrice
        )
        GoodsPriceUtils.setPricePoint(
            checkOrder.paymentAmount ?: "",
            checkOrder.totalPointPrice ?: "",
            binding.tvBottomTotalPrice
        )
        // The return-points line appears only for a non-empty value other than "0".
        if (!checkOrder.giveTotalIntegral.isNullOrEmpty() && checkOrder.giveTotalIntegral != "0") {
            binding.llOrderPriceDesc.visibility = View.VISIBLE
            binding.tvOrderPriceDesc.text =
                "订单完成可返${checkOrder.giveTotalIntegral}积分，价值 ¥${checkOrder.totalIntegral2Amount}"
        } else {
            binding.llOrderPriceDesc.visibility = View.GONE
        }
    }

    private fun parseInvoice(checkOrder: CheckOrderResponse) {
        // An invoice type already chosen through "invoice_title" survives refreshes. Anything else
        // is reset to "不开发票". billType is not touched here.
        when (binding.viewInvoice.getContent()) {
            "增值税发票", "个人发票", "公司发票" -> {
            }

            else -> {
                binding.viewInvoice.setContent("不开发票")
            }
        }
    }

    /**
     * The "select" tag is what the VIP click toggle reads. The discount row needs a discount that
     * is non-empty and not "null" or "0", which is why the current response's discount must
     * already be stored.
     */
    private fun selectedVip() {
        memberChecked = "1"
        binding.ivOpenVip.tag = "select"
        binding.ivOpenVip.setImageResource(R.mipmap.ic_order_selected)
        if (mViewModel.vipMemberDiscount.isNotEmpty() && mViewModel.vipMemberDiscount != "null" && mViewModel.vipMemberDiscount != "0") {
            binding.viewVipDiscounts.root.visibility = View.VISIBLE
        } else {
            binding.viewVipDiscounts.root.visibility = View.GONE
        }
        binding.viewVipAnnualFee.root.visibility = View.VISIBLE
    }

    /**
     * Clears the VIP choice and hides both VIP fee rows. The server totals only change on the next
     * requestOrder.
     */
    private fun unSelectedVip() {
        memberChecked = "0"
        binding.ivOpenVip.tag = "unSelect"
        binding.ivOpenVip.setImageResource(R.mipmap.ic_order_unselected)
        binding.viewVipDiscounts.root.visibility = View.GONE
        binding.viewVipAnnualFee.root.visibility = View.GONE
    }

    /**
     * Ticks the coupon package. The tag lets the click handler toggle it, and the fee row shows
     * the package price.
     */
    private fun selectedOpenCoupon() {
        couponPackageChecked = 1
        binding.ivOpenCoupon.tag = "select"
        binding.ivOpenCoupon.setImageResource(R.mipmap.ic_order_selected)
        binding.viewCouponsFee.root.visibility = View.VISIBLE
    }

    private fun unSelectedOpenCoupon() {
        couponPackageChecked = 0
        binding.ivOpenCoupon.tag = "unSelect"
        binding.ivOpenCoupon.setImageResource(R.mipmap.ic_order_unselected)
        binding.viewCouponsFee.root.visibility = View.GONE
    }

    /**
     * Starts the submit. Physical goods need an address: without one, the address picker opens
     * with type 2 and selfTake, and the order is not submitted. A visible recharge box must not be
     * empty. Otherwise isSubmitOrder is set and the page re-queried, and parseOrder carries on the
     * flow.
     */
    private fun createOrder() {
        if (binding.cardAddress.visibility == View.VISIBLE) {
            if (addressId != null) {
                //                创建订单 检查可以购买的地址
                isSubmitOrder = true
                requestOrder()
            } else {
                val startActivityIntent = Intent(this@OrderSubmitActivity, MyReceivingAddressActivity::class.java)
                //                    代表当前是从订单界面过来设置收货人信息的
                startActivityIntent.putExtra("type", 2)
                startActivityIntent.putExtra("selfTake", selfTake)
                startActivity(startActivityIntent)
            }
        } else {
            //                虚拟商品需要填写充值账号
            val account =
                binding.editAccount.text.toString()
            if (binding.llRechargeAccount.visibility == View.VISIBLE && account.isEmpty()) {
                showToast("未输入充值账号，无法提交")
                return
            }
            isSubmitOrder = true
            requestOrder()
        }
    }

    /**
     * EventBus delivers these on the main thread. Each branch casts the event object to the type
     * it expects for that event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(baseEvent: BaseEvent<Any>) {
        when (baseEvent.type) {
            "useCoupon" -> {
                // couponType "0" is cash, "1" is point and "2" is postage. The picked bean, number
                // and origin are stored, the row is redrawn, and the page is re-queried so totals
                // include the coupon.
                val couponBean = baseEvent.`object` as UseListBean
                when (couponBean.couponType) {
                    "0" -> {
                        mViewModel.cashBean = couponBean
                        cashNo = couponBean.couponNo ?: ""
                        cashFrom = couponBean.couponFrom ?: ""
                        setUseCashShow(couponBean.couponValue ?: "")
                    }

                    "1" -> {
                        mViewModel.pointBean = couponBean
                        pointNo = couponBean.couponNo ?: ""
                        pointFrom = couponBean.couponFrom ?: ""
                        setUsePointShow(couponBean.couponName ?: "")
                    }

                    "2" -> {
                        mViewModel.postageBean = couponBean
                        postageNo = couponBean.couponNo ?: ""
                        postageFrom = couponBean.couponFrom ?: ""
                        setUsePostageShow(couponBean.couponValue ?: "")
                    }
                }
                requestOrder()
            }

            "notUseCoupon" -> {
                // A declined type gets "-1", so parseCoupon keeps the slot empty and neither
                // coupon builder sends it.
                val name = baseEvent.`object` as String
                when (name) {
                    "代金券" -> {
                        cashNo = "-1"
                        cashFrom = ""
                        setUseCashShow(null)
                    }

                    "积分券" -> {
                        pointNo = "-1"
                        pointFrom = ""
                        setUsePointShow(null)
                    }

                    "邮费券" -> {
                        postageNo = "-1"
                        postageFrom = ""
                        setUsePostageShow(null)
                    }
                }
                requestOrder()
            }
            "address_call_back" -> {
                // The previous id is kept so a rejected pickup address can be rolled back.
                // checkAddress runs at once; with isSubmitOrder false, it only reports problems.
                isSelfSelection = true
                val userAddressBean = baseEvent.`object` as MyReceivingAddressBean
                val lastAddressId = addressId
                addressId = userAddressBean.id.toString()
                mViewModel.checkAddress(skuId = skuId, skuNum = selectedNum, addressId = addressId)
                // A tag of "4" is handled as pickup. It is accepted only when selfTake allows it;
                // otherwise addressId is restored and StoreSelfDialog is shown without
                // re-querying.
                if ("4" == userAddressBean.tag) {
                    if (selfTake) {
                        selfFlag = 1
                        binding.tvReceiveStatus.text = "门店自提"
                        binding.tvAddressDesc.text = "（已选择代收服务，凭短信可取货）"
                        binding.tvReceiveInfo.text =
                            userAddressBean.receiver + " " + userAddressBean.mobile
                        binding.tvAddressCity.text =
                            (userAddressBean.provinceName ?: "") + " " + (userAddressBean.cityName ?: "") + " " + (userAddressBean.areaName ?: "")
                        binding.tvAddressInfo.text =
                            userAddressBean.memo.toString() + " " + (userAddressBean.storeName ?: "")

                        requestOrder()

                    } else {
                        addressId = lastAddressId
                        StoreSelfDialog(this).builder()
                            .show()
                    }
                } else {
                    // Any other tag switches back to delivery (selfFlag 0), redraws the address
                    // text and re-queries with the new id.
                    selfFlag = 0
                    if (selfTake) {
                        binding.tvReceiveStatus.text = "快递配送"
                        binding.tvAddressDesc.text =
                            "（收货不便时，可选择免费代收服务）"
                    } else if (!selfTake) {
                        binding.tvReceiveStatus.text = "快递配送"
                        binding.tvAddressDesc.text = "（订单内包含不支持门店自取商品，本订单不支持门店自取）"
                    }
                    binding.tvAddressCity.text =
                        (userAddressBean.provinceName ?: "") + " " + (userAddressBean.cityName ?: "") + " " + (userAddressBean.areaName ?: "")
                    binding.tvAddressInfo.text = userAddressBean.memo.toString()
                    binding.tvReceiveInfo.text =
                        userAddressBean.receiver + " " + userAddressBean.mobile
                    requestOrder()
                }
            }

            "address_self_store" -> {
                // A chosen store follows the same accept-or-roll-back rule as a pickup address,
                // using the store's own address and contact fields.
                isSelfSelection = true
                val chooseSelfStoreBean = baseEvent.`object` as ChooseSelfStoreBean
                val lastAddressId = addressId
                addressId = chooseSelfStoreBean.addressid
                mViewModel.checkAddress(skuId = skuId, skuNum = selectedNum, addressId = addressId)
                if (selfTake) {
                    selfFlag = 1
                    binding.tvReceiveStatus.text = "门店自提"
                    binding.tvAddressDesc.text = "（已选择代收服务，凭短信可取货）"
                    binding.tvAddressCity.text =
                        chooseSelfStoreBean.provinceName + " " + chooseSelfStoreBean.cityName + " " + chooseSelfStoreBean.areaName
                    binding.tvAddressInfo.text =
                        chooseSelfStoreBean.spAddress + " " + (chooseSelfStoreBean.spStoreName ?: "")
                    binding.tvReceiveInfo.text =
                        chooseSelfStoreBean.name + " " + chooseSelfStoreBean.phone

                    requestOrder()
                } else {
                    addressId = lastAddressId
                    StoreSelfDialog(this).builder()
                        .show()
                }

            }

            "invoice_title" -> {
                // The title updates the label, and the three known titles map to billType "2", "0"
                // and "1". An unknown title leaves billType as it was, and no re-query is made.
                val title = baseEvent.`object` as? String ?: ""
                binding.viewInvoice.setContent(title)
                when (title) {
                    "增值税发票" -> billType = "2"
                    "个人发票" -> billType = "0"
                    "公司发票" -> billType = "1"
                }
            }

            "RefreshOrderPage" -> {
                // A direct-buy page closes. A cart page re-queries and tells the cart to refresh.
                if (isBuy) {
                    finish()
                } else {
                    requestOrder()
                    postEventBus("RefreshShopCart", toString())
                }

            }

            "order_page_finish" -> {
                // The 600 ms delay runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed before it ends.
                lifecycleScope.launch {
                    delay(600)
                    finish()
                }
            }
        }
    }

    /**
     * Most branches first check for a fast double click. On a double click they report the click
     * to tracking and return, because the early return skips the tracking call at the end.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.tvAddress, binding.rlAddress -> {
                if (ClickEventUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                val startActivityIntent = Intent(this, MyReceivingAddressActivity::class.java)
                //                    代表当前是从订单界面过来设置收货人信息的
                startActivityIntent.putExtra("type", 2)
                startActivityIntent.putExtra("selfTake", selfTake)
                startActivity(startActivityIntent)
            }

            binding.ivVipAgreement -> {
                if (ClickEventUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                Constants.openActivity("/module_main/h5") { VipServiceRoute(it) }
            }

            // Toggles the VIP choice by the icon's tag and re-queries, so the fee and discount
            // rows match the server's next response.
            binding.ivOpenVip -> {
                if (ClickEventUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                if (binding.ivOpenVip.tag == "select") {
                    unSelectedVip()

                } else {
                    selectedVip()
                }
                requestOrder()
            }

            // Toggles the coupon package by tag and re-queries, sending couponPackageChecked 0 or
            // 1.
            binding.ivOpenCoupon -> {
                if (ClickEventUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                if (binding.ivOpenCoupon.tag == "select") {
                    unSelectedOpenCoupon()
                } else {
                    selectedOpenCoupon()
                }
                requestOrder()
            }

            // Each coupon picker receives the full list with title rows and the currently best or
            // chosen bean. The picker answers with a "useCoupon" or "notUseCoupon" event.
            binding.viewCashCoupon.getRoot() -> {
                if (ClickEventUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                val intent = Intent(this, UseVouchersActivity::class.java)
                intent.putExtra("data", mViewModel.cashCouponLists as Serializable)
                intent.putExtra("couponBean", mViewModel.cashBean as Serializable?)
                intent.putExtra("type", "代金券")
                startActivity(intent)
            }

            binding.viewPostageCoupon.getRoot() -> {
                if (ClickEventUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                val intent = Intent(this, UseVouchersActivity::class.java)
                intent.putExtra("data", mViewModel.postageCouponLists as Serializable)
                intent.putExtra("couponBean", mViewModel.postageBean as Serializable?)
                intent.putExtra("type", "邮费券")
                startActivity(intent)
            }

            binding.viewPointCoupon.getRoot() -> {
                if (ClickEventUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                val intent = Intent(this, UseVouchersActivity::class.java)
                intent.putExtra("data", mViewModel.pointCouponLists as Serializable)
                intent.putExtra("couponBean", mViewModel.pointBean as Serializable?)
                intent.putExtra("type", "积分券")
                startActivity(intent)
            }

            // The current invoice label is passed so the invoice screen can show it. The answer
            // comes back as an "invoice_title" event.
            binding.viewInvoice.getRoot() -> {
                if (ClickEventUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                val intent = Intent(this, InvoiceActivity::class.java)
                intent.putExtra("data", binding.viewInvoice.getContent())
                startActivity(intent)
            }

            binding.viewCoupon.getRoot() -> {
                if (ClickEventUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                val intent = Intent(this, GiftCouponActivity::class.java)
                intent.putExtra("data", mViewModel.giftLists as Serializable)
                startActivity(intent)
            }

            // This expander has no double-click guard. The "close" tag expands the list, and any
            // other tag value collapses it.
            binding.ivPromotionTotal -> {
                if (binding.ivPromotionTotal.tag == "close") {
                    binding.ivPromotionTotal.tag = "open"
                    binding.ivPromotionTotal.setImageResource(R.mipmap.ic_arrow_up)
                    binding.promotionRecycler.visibility = View.VISIBLE
                } else {
                    binding.ivPromotionTotal.tag = "close"
                    binding.ivPromotionTotal.setImageResource(R.mipmap.ic_arrow_down)
                    binding.promotionRecycler.visibility = View.GONE
                }
            }

            binding.ivOrderPriceDesc -> {
                if (ClickEventUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                val intent = Intent(this, PointDialog::class.java)
                intent.putExtra("datas", mViewModel.pointLists as Serializable)
                startActivity(intent)
            }

            // Submitting goes through createOrder, which runs the re-query, the price-rise check
            // and the address check before any order is created.
            binding.tvSubmitOrder -> {
                if (ClickEventUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                createOrder()
            }
        }
        // Reports every click that was not returned early to Sensors tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Opts this screen into EventBus, which onMainThread needs in order to receive the coupon,
     * address, invoice and refresh events.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }
}
