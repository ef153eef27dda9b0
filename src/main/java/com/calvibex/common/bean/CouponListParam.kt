package com.calvibex.common.bean

/**
 * couponSource takes 1 or 2; expired falls back to false when omitted.
 */
data class CouponListParam(
    // 优惠券状态 1:可使用，2:已使用
    var couponSource: Int,
    //是否已过期  true 是  false 否
    var expired: Boolean = false,
)
