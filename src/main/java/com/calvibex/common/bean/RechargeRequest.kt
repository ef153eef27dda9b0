/*
 * Same fields as the order-creation request minus paymentCode; site defaults to 0.
 */
package com.calvibex.common.bean

data class RechargeRequest(
    var phone: String? = null,
    var couponNo: String? = null,
    var skuId: Long? = null,
    val site: Int = 0,
)
