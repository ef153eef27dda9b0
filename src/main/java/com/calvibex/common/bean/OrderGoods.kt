/*
 * Holds one goods line of an order as an immutable Serializable value.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * Only goods_name is non-null, and it defaults to empty text.
 */
data class OrderGoods(
    val exchange_url: String?=null,
    val goods_coupon_id: String?=null,
    val goods_id: String?=null,
    val goods_image: String?=null,
    val goods_image_url: String?=null,
    val goods_name: String="",
    val goods_num: String?=null,
    val vg_id: String?=null
) : Serializable
