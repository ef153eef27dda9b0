/*
 * Reports user behavior events to the backend, sending one network request per event without
 * blocking the caller. Each public method wraps its arguments in an event-specific payload bean
 * and pairs it with an event-kind string inside a BehaviorRequest. It then hands that request to
 * behavior, which launches a coroutine on the IO dispatcher that posts it through serviceApi.
 * Calls return before the request is sent, give no result back, and impose no order between events
 * reported close together. The object also holds a mutable map from screen class names to display
 * labels.
 */
package com.calvibex.common.utils

import com.calvibex.base.http.RetrofitHelper
import com.calvibex.common.bean.AddToCart
import com.calvibex.common.bean.AdvertClickBehavior
import com.calvibex.common.bean.BehaviorRequest
import com.calvibex.common.bean.ClickButton
import com.calvibex.common.bean.GoodsClickBehavior
import com.calvibex.common.bean.SearchBehavior
import com.calvibex.common.bean.SkimPage
import com.calvibex.common.config.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 *desc:行为相关上报
 */
object BehaviorUtils {
    /**
     * Built once, when the object is first accessed. Because it is a var, replacing it changes the
     * target for every report launched afterwards, since each coroutine reads it only when its
     * request runs.
     */
    var serviceApi: ApiService = RetrofitHelper.get().create(
        ApiService::class.java
    )

    /**
     * page跳转上报
     */
    val pageNameMap = mutableMapOf(
        Pair("HomeFragment", "首页"),
        Pair("ClassifyFragment", "分类"),
        Pair("ShopCartFragment", "购物车"),
        Pair("MineFragment", "我的"),
        Pair("SplashActivity", "开屏广告页"),
        Pair("LaunchActivity", "引导页"),
        Pair("MainActivity", "首页"),
        Pair("ClassifyActivity", "分类"),
        Pair("CartActivity", "购物车"),
        Pair("CollectBillsActivity", "商品凑单"),
        Pair("UseVouchersActivity", "选择优惠券"),
        Pair("CouponActivity", "领券中心"),
        Pair("SpecificationsActivity", "商品规格"),
        Pair("ShareDialog", "分享"),
        Pair("PayCenterActivity", "支付"),
        Pair("RepurchaseActivity", "购物车换购"),
        Pair("CommodityDetailsActivity", "商品详情页"),
        Pair("GoodListActivity", "搜索结果页"),
        Pair("SearchActivity", "搜索页"),
        Pair("GetCouponActivity", "商品详情领券优惠"),
        Pair("PointDialog", "提交订单积分"),
        Pair("GiftCouponActivity", "提交订单赠券"),
        Pair("OrderDetailDialogActivity", "提交订单商品"),
        Pair("OrderSubmitActivity", "提交订单"),
        Pair("ShopProblemActivity", "购物车问题商品"),
        Pair("InvitationActivity", "邀请有礼"),
        Pair("InvoiceActivity", "填写发票"),
        Pair("MyCollectionActivity", "我的收藏"),
        Pair("OrderActivity", "我的订单"),
        Pair("OrderReturnGoodsActivity", "售后/退款"),
        Pair("HistoricalOrderActivity", "历史订单"),
        Pair("PayResultActivity", "支付结果页"),
        Pair("AccountSecurityActivity", "账号与安全"),
        Pair("LogisticsPackageActivity", "物流包裹"),
        Pair("AssembleOrderDetailsActivity", "拼团订单详情"),
        Pair("AssembleDetailsActivity", "拼团详情"),
        Pair("ConfirmationGroupOrderActivity", "拼团提交订单"),
        Pair("ApplicationRefundActivity", "申请退款"),
        Pair("AssembleGoodsDetailsActivity", "拼团商品详情"),
        Pair("ActivityCenterActivity", "拼团首页"),
        Pair("DetailsRefundActivity", "退款详情"),
        Pair("CommentActivity", "评价"),
        Pair("EvaluationListActivity", "商品评价列表"),
        Pair("LogisticsInformationActivity", "物流信息"),
        Pair("PerInfoActivity", "个人信息"),
        Pair("MoreActivity", "更多"),
        Pair("OrderDetailsActivity", "订单详情"),
        Pair("AddNewAddressActivity", "添加、编辑收货地址"),
        Pair("AddInformationActivity", "门店自提填写收件人"),
        Pair("ChooseSelfStoreActivity", "选择自提地址列表"),
        Pair("MyReceivingAddressActivity", "我的收货地址"),
        Pair("AddNewAddressDialogActivity", "选择地址标签"),
        Pair("RechargeActivity", "话费充值"),
        Pair("LoginActivity", "手机号码登录"),
        Pair("BindPhoneActivity", "绑定手机号码"),
        Pair("PerfectInfoActivity", "完善个人信息"),
        Pair("MessageCenterActivity", "消息中心"),
        Pair("MessageSettingActivity", "消息设置"),
        Pair("CouponListActivity", "优惠券"),
        Pair("CouponInfoActivity", "查看优惠券"),
        Pair("CouponExchangeCodeActivity", "优惠券兑换码"),
        Pair("UseCouponDialogActivity", "话费使用优惠券"),
        Pair("CustomerServiceActivity", "客服"),
        Pair("AppScoreActivity", "NPS评分"),
        Pair("BindCardActivity", "绑卡"),
        Pair("ScanActivity", "扫码"),
    )

    /**
     * Every public method sends through here, and the body built by the caller is passed on
     * unchanged.
     */
    private fun behavior(body: BehaviorRequest) {
        // A new scope is made for each call and tied to no lifecycle, so a report still goes out
        // after the screen that made it is closed. Two reports launched back to back run
        // independently on the IO pool and may reach the server in either order.
        CoroutineScope(Dispatchers.IO).launch {
            // The request and the response check both run inside apiCall's block. behavior adds no
            // handling of its own and returns nothing, so the caller never sees a failed report.
            ApiRequestUtils.apiCall {
                val response = serviceApi.behavior(body)
                ApiRequestUtils.executeResponse(response)
            }
            // Cancels the launched coroutine's own job once apiCall has returned. Placed any
            // earlier, it would abort the request at its next suspension.
            cancel()
        }
    }

    /**
     * 搜索行为上报
     */
    fun searchBehavior(type: String, keyWord: String?) {
        // Event kind "search". keyWord may be null and is passed into SearchBehavior as is.
        behavior(
            BehaviorRequest(
                "search",
                SearchBehavior(
                    type,
                    keyWord
                )
            )
        )
    }

    /**
     * 商详行为上报
     */
    fun goodsClickBehavior(
        productID: String? = null,
        productName: String? = null,
        commodityDetailSouce: String? = null,
        levelOneName: String? = null,
        levelTwoName: String? = null,
        levelThreeName: String? = null,
        position: String? = null,
        keyWord: String? = null
    ) {
        // Every argument defaults to null, so callers name only the fields they know. For example,
        // goodsClickBehavior(productID = "12", position = "3") sends the other six fields as null.
        behavior(
            BehaviorRequest(
                "commodityDetail",
                GoodsClickBehavior(
                    productID,
                    productName,
                    commodityDetailSouce,
                    levelOneName,
                    levelTwoName,
                    levelThreeName,
                    position,
                    keyWord
                )
            )
        )
    }

    /**
     * 广告点击行为上报
     */
    fun advertClickBehavior(
        position: String,
        advertType: String,
        advertName: String,
        currentPageURL: String,
        currentPageName: String
    ) {
        // Unlike the other reports, all five fields are non-null, so the caller must supply each
        // one. The event-kind string is sent exactly as written here.
        behavior(
            BehaviorRequest(
                "advercCick",
                AdvertClickBehavior(
                    position,
                    advertType,
                    advertName,
                    currentPageURL,
                    currentPageName
                )
            )
        )
    }

    /**
     * 加购行为上报
     */
    fun addToCart(
        productID: String? = null,
        productName: String? = null,
        currentPageURL: String? = null,
        currentPageName: String? = null,
        currentUnitType: String? = null,
        currentUnitName: String? = null,
        position: String? = null,
        keyWord: String? = null
    ) {
        // Same shape as the product-detail report, with page and unit fields in place of the
        // category levels. Arguments left unset stay null.
        behavior(
            BehaviorRequest(
                "addToCart",
                AddToCart(
                    productID,
                    productName,
                    currentPageURL,
                    currentPageName,
                    currentUnitType,
                    currentUnitName,
                    position,
                    keyWord
                )
            )
        )
    }

    /**
     * 页面行为上报
     */
    fun skimPage(
        pageName: String? = null,
        pageURL: String? = null,
        stayTime: String? = null,
        prePage: String? = null,
        nextPage: String? = null,
        productId: String? = null
    ) {
        // stayTime is a String, so the caller chooses how the duration is formatted before it is
        // reported. All six fields default to null.
        behavior(
            BehaviorRequest(
                "skim",
                SkimPage(
                    pageName,
                    pageURL,
                    stayTime,
                    prePage,
                    nextPage,
                    productId
                )
            )
        )
    }

    /**
     * 点击按钮行为上报
     */
    fun clickButton(
        productId: String? = null,
        currentPageURL: String? = null,
        currentUnitName: String? = null,
        buttonName: String? = null
    ) {
        // Smallest payload, and all four fields default to null, so a call with no arguments still
        // sends a "clickButton" event with every field null.
        behavior(
            BehaviorRequest(
                "clickButton",
                ClickButton(
                    productId,
                    currentPageURL,
                    currentUnitName,
                    buttonName
                )
            )
        )
    }
}
