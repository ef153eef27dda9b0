/*
 * Groups the two barcode strings for one coupon, each declared non-null.
 */
package com.calvibex.common.bean

data class CouponCodeResponse(
    // 实际的条码信息
    val code: String,
    // 在卡码后面添加标识后的实际条码信息
    val codeOfCardNo: String
)
