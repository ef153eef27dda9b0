/*
 * Holds a coupon code and its redeemer; neither field changes after construction.
 */
package com.calvibex.common.bean

data class CouponNoBean(
    val couponNo: String,//券码
    val couponFrom: String   //兑换人
)
