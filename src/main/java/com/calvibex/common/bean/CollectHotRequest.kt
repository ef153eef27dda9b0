/*
 * Pages the hot-selling goods request, starting at page 1 with 20 per page.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * 凑单热销品-参数
 */
class CollectHotRequest : Serializable {
    var pageNo = 1
    var pageSize = 20
}
