/*
 * Top of a chain of optional values: goods list, then goods, then packages.
 */
package com.calvibex.common.bean

data class HistoryOrderData(
    val goods_list: HistoryOrderGoodsList? = null
)
