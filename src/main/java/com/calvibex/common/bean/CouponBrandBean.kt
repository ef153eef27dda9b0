/*
 * Holds one coupon brand's count, numeric id and display name.
 */
package com.calvibex.common.bean

data class CouponBrandBean(
    val count: Int,
    val id: Int,
    val name: String
)
