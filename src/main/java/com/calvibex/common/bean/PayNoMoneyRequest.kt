package com.calvibex.common.bean

import java.io.Serializable

/**
 * 支付请求
 * @property orderCode String
 */
data class PayNoMoneyRequest(
    val orderCode: String,  //订单Code
) : Serializable
