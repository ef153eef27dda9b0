/*
 * Coupon data where every field is nullable and defaults to null, so callers must null-check.
 */
package com.calvibex.common.bean

data class NewAppCouponResponse(
    var couponName: String? = null,
    var couponNo: String? = null,
    var couponProductImg: String? = null,
    var couponType: Int? = null,
    var couponValue: Int? = null,
    var threshold: Int? = null
)
