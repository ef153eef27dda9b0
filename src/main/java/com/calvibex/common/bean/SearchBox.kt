/*
 * Immutable search-box entry whose fields are all nullable and default to null, so any subset of
 * them can be supplied.
 */
package com.calvibex.common.bean

data class SearchBox (

    val createBy: String? = null,
    val createTime: Long? = null,
    val deleteStatus: Any? = null,
    val hotWord: String? = null,
    val id: Int? = null,
    val jumpUrl: String? = null,
    val orderIdx: Int? = null,
    val site: Int? = null,
    val spuIdList: String? = null,
    val type: Int? = null,
    val updateBy: String? = null,
    val updateTime: Long? = null

)
