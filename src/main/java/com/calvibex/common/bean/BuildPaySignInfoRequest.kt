/*
 * Serializable pay-sign request; defaults are an empty orderCode, paymentCode 0 and a null
 * prepaidCardFlag.
 */
package com.calvibex.common.bean

import java.io.Serializable

data class BuildPaySignInfoRequest(
        var orderCode: String = "",
        var paymentCode: Int = 0,
        var prepaidCardFlag: Int?=null
) : Serializable
