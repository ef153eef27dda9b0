/*
 * Middle level of the order chain, linking a goods list to its goods.
 */
package com.calvibex.common.bean

data class HistoryOrderGoodsList(
    val goods: HistoryOrderGoods? = null
)
