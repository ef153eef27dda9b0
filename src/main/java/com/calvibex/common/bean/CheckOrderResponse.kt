package com.calvibex.common.bean

import java.io.Serializable

class CheckOrderResponse : Serializable {
    var modifiedTime: Long = 0L //最后修改时间
    var errorType: Int = 0 //问题类型，错误类型 int
    var postagePrice: String? = null //邮费 String
    var userAddress: UserAddress? = null //用户地址信息 {}
    var pointsServices: List<PointCouponBean>? = null
    var activityServices: List<OrderOtherViewBean>? = null
    var tips: String? = null //提示信息 String
    /**
     * These three enable flags default to true, so a missing field leaves the option usable.
     */
    var memberCheckedEnable: Boolean = true //会员选项是否可用
    var pointCheckedEnable: Boolean = true //积分选项是否可用
    var prepaidCardCheckedEnable: Boolean = true //储值卡选项是否可用
    /**
     * Checked states are strings, not booleans like the enable flags above, and stay null when
     * absent.
     */
    var memberChecked: String? = null //会员选项选中状态 String
    var pointChecked: String? = null //积分选项选中状态 String
    var prepaidCardChecked: String? = null //储值卡选项选中状态 String
    var timeSaleTips: String? = null //限时秒杀 String
    /**
     * Amounts stay strings, so rounding and formatting come from the response unchanged.
     */
    var sumOrderPrice: String? = null //商品总金额 String
    var totalPrice: String? = null //订单支付金额 String
    var promotionTotalPrice: String? = null //优惠金额 String
    var vipMemberDiscount: String? = null //会员优惠金额 String
    var vipMemberMessage: String? = null //会员信息显示 String
    var promotionDiscount: String? = null //优惠金额 String
    var cashCouponDiscount: String? = null //优惠券金额 String
    var goodsTotalWeight: String? = null //商品总重量 String
    var goodsList: List<ShopProblemResponse>? = null //商品 []
    var shopList: List<ShopList>? = null //商品 []
    var storeName: String? = null //门店名称 String
    var storePhone: String? = null//电话 String
    var custType: String? = null //客户类型 String
    var points: String? = null //积分 String
    var prepaidCardAmt: String? = null //储值卡金额 String
    var prepaidCard2Amount: String? = null
    var points2Amount: String? = null
    var selfTake: Boolean = false //是否自提 bool
    var totalPointPrice: String? = null //积分抵扣 String
    var eventPromotionCoupons: List<PromotionCoupon>? = null //优惠券 []
    var coupon: Coupon? = null
    /**
     * Nullable, so an absent productType differs from any numeric value.
     */
    var productType: Int? = null

    /* 会员信息 */
    var vipMembertag: String? = null // 已成为会员，尊享优惠 String
    var vipMemberTitleMessage: String? = null // 已成为vip用户 String
    var vipMemberYearPriceOriginal: String? = null // 原本的年费价格 String
    var vipMemberYearPrice: String? = null // 年费价格 String
    var totalIntegral2Amount: String? = null //到账挚币 String
    var giveTotalIntegral: String? = null //到账挚币 String
    /* 会员信息 */

    var paymentAmount: String? = null //支付金额 String

    //纯虚拟商品提示文案(null或数组)
    var virtualGoodsTips: List<String>? = null

    /**
     * 换购商品名称
     */
    var changePurchaseName: String? = null

    /**
     * Same bean as the exchange-purchase response, so null when there is no exchange item.
     */
    var changePurchase: ChangePurchaseResponse? = null

    /**
     * 收货地址
     */
    class UserAddress : Serializable {
        var id: Int = 0
        var receiver: String? = null
        var mobile: String? = null
        var provinceName: String? = null
        var cityName: String? = null
        var areaName: String? = null
        var memo: String? = null
    }
}
