/*
 * Serializable paging request that defaults to page 1 with 20 items, both kept as strings.
 */
package com.calvibex.common.bean

import java.io.Serializable

class QueryListRequest : Serializable {
    var pageNo: String = "1"
    var pageSize: String = "20"
}
