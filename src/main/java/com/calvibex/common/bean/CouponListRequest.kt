/*
 * Wraps a page number, page size and status filter for requesting coupons.
 */
package com.calvibex.common.bean

data class CouponListRequest(
    // 请求第几页
    var pageNo: Int,
    // 默认20
    var pageSize: Int = 20,
    var param: CouponListParam
)
