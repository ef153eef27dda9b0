/*
 * Immutable holder pairing a promotion activity's code, name and type with its coupons, each of
 * them nullable.
 */
package com.calvibex.common.bean

data class PromotionCoupon(
    val activityCode: String? = null,
    val activityName: String? = null,
    val promotionCoupons: List<UseListBean>? = null,
    val promotionType: String? = null
)
