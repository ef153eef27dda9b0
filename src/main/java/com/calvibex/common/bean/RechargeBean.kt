/*
 * Immutable recharge data: chosen coupon and product, enabled and disabled coupon lists, phone and
 * tip; only haveCoupon is required.
 */
package com.calvibex.common.bean

data class RechargeBean(
    val haveCoupon: Boolean,
    val chooseCoupon: ChooseCoupon? = null,
    val chooseProduct: ChooseProduct? = null,
    val disableCouponList: List<ChooseCoupon>? = null,
    val enableCouponList: List<ChooseCoupon>? = null,
    val id: Long? = null,
    val phone: RechargePhone? = null,
    val productList: List<ChooseProduct>? = null,
    val tip: RechargeTip? = null
)
