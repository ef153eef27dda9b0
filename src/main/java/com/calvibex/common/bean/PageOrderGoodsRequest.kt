/*
 * Pages the after-sales list request, starting at page 1 with 20 rows.
 */
package com.calvibex.common.bean

/**
 * 售后列表-参数
 */
class PageOrderGoodsRequest {
    var pageNo = 1
    var pageSize = 20
}
