/*
 * Carries a coupon code with an optional date window; as a plain class it gets no generated equals
 * or copy.
 */
package com.calvibex.common.bean

class CouponNoRequest(
    var couponNo: String, // 券码
    val startTime: String? = null, //券码生效日期
    val endTime: String? = null,   //券码结束日期
)
