/*
 * Wraps one optional HistoryOrderData in datas, which stays null unless a value is given.
 */
package com.calvibex.common.bean

data class HistoryOrderInfoResponse(

    val datas: HistoryOrderData? = null,

    )
