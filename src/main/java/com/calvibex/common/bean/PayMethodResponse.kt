package com.calvibex.common.bean

/**
 * 支付方式返回
 * @property totalAmt String? 支付金额
 * @property realAmt String? 实付金额
 * @property orderTime Long? 订单时间
 * @property cardAmt String? 礼品卡或者优惠券支付的金额
 * @property prepaidCardFlag Int 是否使用礼品卡和优惠券 0-不使用，1-使用
 * @property prepaidCardAmt String? 礼品卡额度
 * @property balance String? 余额支付信息
 * @property payMethods List<PayMethod>? 支付方式
 */
data class PayMethodResponse(
    var orderTime: Long? = null,//订单时间
    var payMethods: List<PayMethod>? = null,//支付方式
    var prepaidCardFlag: Int = 0,//是否使用礼品卡和优惠券 0-不使用，1-使用
    var prepaidCardAmt: String? = null,//礼品卡额度
    var realAmt: String? = null,//实付金额
    var totalAmt: String? =  null,//支付金额
    var balance: String? = null,//余额支付信息
    var cardAmt: String? = null,//礼品卡或者优惠券支付的金额
)
