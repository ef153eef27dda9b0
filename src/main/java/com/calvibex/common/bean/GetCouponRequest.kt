/*
 * Mutable coupon request in which couponType and captchaVerification default to null; it does not
 * implement Serializable.
 */
package com.calvibex.common.bean

class GetCouponRequest(
    var couponType: Int? = null,
    var couponNo: String = "",
    var channel: Int = 0,
    var captchaVerification: String? = null
)
