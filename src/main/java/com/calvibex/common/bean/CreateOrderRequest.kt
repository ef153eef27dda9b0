package com.calvibex.common.bean

import java.io.Serializable

/**
 * Order creation payload. The Flag fields are Strings "0"/"1", but selfFlag and
 * couponPackageChecked are Ints, so keep each field's type when setting it.
 */
class CreateOrderRequest : Serializable {

    var addressId = 0             //地址Id 非直接购买时必填;
    var billType: String? = null           //发票类型
    var couponList: List<CouponNoBean>? = null //优惠券信息
    var couponPackageId: String? = null    //可用券包列表id
    var directFlag: String? = null         //直接购买标志 非直接购买时必填; 0->非直接下单 1->直接下单;
    var lastTime: Long = 0        //最后一次点击创建订单按钮时间
    var productCode: String? = null        //商品编码
    var quantity: String? = null           //数量
    var rechargeAccount: String? = null    //充值信息
    var selfFlag = 0              //自提标志 0->非自提 1-> 自提;
    var source: String = "2"           //订单来源
    var coupons =  ArrayList<String>() //选中的可用优惠券id
    var creditFlag : String = "0"           //  积分标志  0->不使用 1-> 使用;
    var vipFlag : String = "0"              //  vip标志  0->不使用 1-> 使用;
    var prepaidCardFlag : String = "0"      //  预存卡标志 0->不使用 1-> 使用;
    var couponPackageChecked: Int? = 0     // 0使用通用券 1使用券包券
}
