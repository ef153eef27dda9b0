/*
 * One page of goods with its paging counts; items stays null unless set.
 */
package com.calvibex.common.bean

import java.io.Serializable

data class GoodsResponse(
    var total: Int = 0,
    var pageNo: Int = 0,
    var totalPage: Int = 0,
    var pageSize: Int = 0,
    var items: List<GoodsBean>? = null
) : Serializable
