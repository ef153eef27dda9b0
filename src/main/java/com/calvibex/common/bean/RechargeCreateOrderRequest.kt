/*
 * Order-creation request with phone, coupon, SKU and payment code; site defaults to 0.
 */
package com.calvibex.common.bean

data class RechargeCreateOrderRequest(
    var phone: String? = null,
    var couponNo: String? = null,
    var skuId: Long? = null,
    var paymentCode: String? = null,
    val site: Int = 0,
)
