package com.calvibex.common.bean

import java.io.Serializable

/**
 * 物流信息
 */
data class LogisticsInformationResponse(
    var eBusinessID: String? = null,
    var success: String? = null,
    var companyName: String? = null,
    var companyTel: String? = null,
    var state: String? = null,
    var logisticCode: String? = null,
    var shipperCode: String? = null,
    var traces: MutableList<Traces>? = null
) : Serializable
