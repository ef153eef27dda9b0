/*
 * Immutable request for a reminder about a sku in a timed sale; remindType defaults to "0".
 */
package com.calvibex.common.bean

data class RemindMsgRequest(
    val remindSt: String,
    val remindType: String = "0", // 提醒类型
    val skuId: String,
    val timeSaleId: String
)
