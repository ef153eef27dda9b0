/*
 * Wraps a nullable list of coupon categories and is Serializable, like each category it holds.
 */
package com.calvibex.common.bean

import java.io.Serializable

data class CouponsListBean(
    val items: List<CouponsList>? = null
) : Serializable
