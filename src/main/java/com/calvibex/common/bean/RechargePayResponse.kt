/*
 * Holds a payment result; every field is nullable and defaults to null, so any may be absent.
 */
package com.calvibex.common.bean

data class RechargePayResponse(
    //用户id
    val memberId: Long? = null,
    //是否需要支付
    val needPay: Boolean? = null,
    //订单号
    val orderCode: String? = null,
    //支付信息
    val payInfo: String? = null,
    val point: Int? = null,
    //支付
    val realAmt: String? = null
)
