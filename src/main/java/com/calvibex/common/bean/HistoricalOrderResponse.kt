package com.calvibex.common.bean

import java.io.Serializable

/**
 * 口令订单: value is URL-encoded JSON
 */
class HistoricalOrderResponse : Serializable {
    var value: String? = null
}
