/*
 * Holds an order id, a logistics level and a list of AddComment entries, all nullable and null by
 * default.
 */
package com.calvibex.common.bean

data class AddCommentRequest(
    var orderId: String? = null,
    var logisticsLevel: String? = null,
    var skuCommentList: List<AddComment>? = null
)
