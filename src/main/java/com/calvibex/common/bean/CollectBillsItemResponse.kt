package com.calvibex.common.bean

import java.io.Serializable

/**
 * 账单采集-商品信息类
 */
class CollectBillsItemResponse(
    var items: List<CollectBillsResponse>? = null,
    var expId: String = "",
    var logId: String = "",
    var offset: Int = 0,
    var retrieveId: String = "",
    var strategyId: String
) : Serializable
