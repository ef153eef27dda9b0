/*
 * Immutable coupon response with a title, an availability flag and usable coupons, all of them
 * nullable.
 */
package com.calvibex.common.bean

data class RechargeCouponResponse(
    val enableCouponList: List<ChooseCoupon>? = null,
    val haveCoupon: Boolean? = null,
    val title: String? = null
)
