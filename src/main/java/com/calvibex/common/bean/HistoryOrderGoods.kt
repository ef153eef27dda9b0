/*
 * Holds an optional list of packages, the innermost level of the order chain.
 */
package com.calvibex.common.bean

data class HistoryOrderGoods(
    val package_list: List<HistoryOrderPackage>? = null
)
