/*
 * Groups coupons under one category id and name; the category id defaults to zero.
 */
package com.calvibex.common.bean

import java.io.Serializable

data class CouponsList(
    val category: Int = 0,
    val categoryName: String? = null,
    val coupons: List<CouponBean>? = null
) : Serializable
