/*
 * Holds one order's details as a flat, serializable record: status codes, delivery address,
 * amounts kept as strings, goods lists split into physical and virtual entries, and several
 * label-to-value sections. Each section is a LinkedHashMap, which keeps entries in the order they
 * were inserted, and each has a separate list of keys beside it. No logic lives here; callers read
 * and write every field directly.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * As a data class, equals and hashCode compare every constructor property, including the maps and
 * lists. The six key lists, commentTime, deliveryCode, groupObj and phoneErrorMsg have no
 * defaults, so every construction must pass them; all other properties fall back to null, zero or
 * false. Java serialization walks every property, so the values held in them must be serializable
 * too.
 */
data class OrderDetailsResponse(
    var commentFlag: Int? = null, //评价状态
    var grantTotalCredit: String? = null, //累计赠送积分
    var realAmtStr: String? = null, //实付款
    var grantCreditStatus: String? = null, //是否赠送积分
    var realAmt: String? = null, //实付款
    var orderCode: String? = null, //订单编号
    var lastStatus: Int = 0, //上个状态
    var status: Int = 0, //订单状态
    var statusName: String? = null, //订单状态name
    var operateType: String? = null, //售后状态
    var address: String? = null, //地址
    var districtName: String? = null, //地址区
    var mobile: String? = null,
    var cityName: String? = null, //地址市
    var countryName: String? = null, //地址国
    var provinceName: String? = null, //地址省
    var contacts: String? = null, //收货人
    var orderKind: Int = 0, //是否需要填写手机号使用
    var phoneStatus: Int = 0, //手机号授权状态
    var phone: String? = null, //手机号
    var phoneNo: String? = null, //登录手机号
    var orderTime: Long = 0, //支付时间
    var hasPackage: String? = null, //是否需打印小票
    var deliveryMethod: String? = null, //配送方式
    var storeName: String? = null,  //自提名称
    var expireTime: Long = 0,  // 虚拟商品过期时间
    var couponNum: Int? = null,//优惠券笔数
    var virtuaGoodsNum: String? = null, //虚拟商品数量
    var realGoodsNum: String? = null, //实物商品数量
    //商品列表
    var waybillList: List<WaybillList>? = null,
    var entryList: List<OrderDetailGoodsBean>? = null,//实物商品
    var virtuaGoodss: List<OrderDetailGoodsBean>? = null,//虚拟商品
    //订单信息
    var orderInfoMap: LinkedHashMap<String, String>? = null,//订单信息
    //支付详情
    var couponInfoMap: LinkedHashMap<String, String>? = null,//优惠券信息
    var pointInfoMap: LinkedHashMap<String, String>? = null, //积分信息
    var grantCouponInfoMap: LinkedHashMap<String, String>? = null, //赠送优惠券信息
    var paymentInfoMap: LinkedHashMap<String, String>? = null, //支付信息
    var billInfoMap: LinkedHashMap<String, String>? = null,//发票信息
    val pointInfoKeys: List<String>,
    val couponInfoKeys: List<String>,
    val grantCouponInfoKeys: List<String>,
    val billInfoKeys: List<String>,
    val orderInfoKeys: List<String>,
    val paymentInfoKeys: List<String>,
    val commentTime: Any,
    val deliveryCode: Any,
    val groupObj: Any,
    val phoneErrorMsg: String,
    // 会员卡信息
    val title: String? = null,
    val subTitle: String? = null,
    // 取消按钮是否可用
    val enableCancelBtn: Boolean = false,
    // 产品信息
    val productType: Int? = null,
    val rechargeAccount: String? = null,
    val rechargeStatus: Int? = null,
    val productTypeSigle: Int? = null,
    val orderHelpTips: String? = null
) : Serializable
