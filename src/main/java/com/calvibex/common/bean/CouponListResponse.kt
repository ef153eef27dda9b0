/*
 * Holds one page of coupons plus paging totals; every field may be null.
 */
package com.calvibex.common.bean

data class CouponListResponse(
    val items: List<CouponBean>? = null,
    val pageNo: Int? = null,
    val pageSize: Int? = null,
    val total: Int? = null,
    val totalPage: Int? = null
)
