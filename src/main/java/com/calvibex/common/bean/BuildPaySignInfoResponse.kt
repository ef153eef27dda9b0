package com.calvibex.common.bean

import java.io.Serializable

/**
 * 构建支付请求参数返回数据
 * @property realAmt 实际支付金额
 * @property value 签名参数字符串
 */
data class BuildPaySignInfoResponse(
        var realAmt: String,
        var value: String? = ""
) : Serializable
