/*
 * Immutable record of one goods line within a package of a past order; every field has a default,
 * so absent values become null.
 */
package com.calvibex.common.bean

data class HistoryOrderPackageGoods(
    val activity_info: String? = null,
    val bargain_id: String? = null,
    val goods_id: String? = null,
    val goods_image: String? = null,
    val goods_name: String = "",
    val goods_num: String? = null,
    val goods_number: String? = null,
    val goods_pay_price: String? = null,
    val goods_point_price: Int? = null,
    val goods_price: String? = null,
    val is_self_support: Int? = null,
    val order_goods_rec_id: String? = null,
    val package_goods_id: String? = null,
    val package_id: String? = null,
    val sk_id: String? = null
)
