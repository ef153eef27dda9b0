package com.calvibex.common.bean

/**
 * 支付方式请求
 * @property orderCode String
 * @property platforms Int
 */
data class PayMethodRequest(
    val orderCode: String,  //订单Code
    val platforms: Int = 1, //平台端
)
