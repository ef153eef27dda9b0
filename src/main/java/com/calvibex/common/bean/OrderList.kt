/*
 * Holds an order's summary fields as an immutable Serializable value nested in OrderInfo, with any
 * packages carried as a Package list.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * Every field defaults to null; amounts, points and states are strings, while counts, point_price
 * and the commented fields are nullable Ints, so callers must parse or null-check them before
 * arithmetic.
 */
data class OrderList(
    val add_time: String?=null,
    val cash_amount: String?=null,
    val exchange_url: String?=null,
    val goods_num: Int?=null,
    val goods_types_state: Int?=null,
    val is_commented: Int?=null,
    val no_payed: String?=null,
    val order_amount: String?=null,
    val order_id: String?=null,
    val order_point_amount: String?=null,
    val order_points: String?=null,
    val order_sn: String?=null,
    val order_state: String?=null,
    val order_type: String?=null,
    val package_id: String?=null,
    val packages: List<Package>?=null,
    val packages_count: Int?=null,
    val point_price: Int?=null,
    val refund_state: String?=null,
    val sec_commented: Int?=null,
    val zx_point_reduce: String?=null
) : Serializable
