package com.calvibex.common.bean

data class GoodsCoupon(
    val couponName: String? = null,//优惠券描述
    val couponNo: String? = null,//优惠券码
    val quantity: Int? = null,//优惠券可领数量
    val linkType: Int? = null,//商品/品牌/平台试用装券需要 链接类型，0-无跳转，1-链接地址，2-活动，3-商品
    val linkValue: String? = null,//商品/品牌/平台试用装券需要 链接类型为1时，写链接地址；链接类型为2时写活动ID；链接类型为3时写商品ID  没有则不传该参数
    val couponType: Int? = null,//优惠券类型，0-品牌试用装，1-商品试用装，2-平台试用装
)
