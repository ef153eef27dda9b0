/*
 * Holds one page of group-buy activities as a nullable list.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * 组团活动列表
 */
class QueryListResponse : Serializable {
    var items: List<BargainResponse>? = null
}
