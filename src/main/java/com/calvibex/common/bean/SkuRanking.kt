/*
 * Ranking name with an optional integer sort, null by default.
 */
package com.calvibex.common.bean

data class SkuRanking(
    var rankingName: String? = "",
    var rankingSort: Int? = null
)
