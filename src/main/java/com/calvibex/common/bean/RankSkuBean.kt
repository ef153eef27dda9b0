/*
 * Immutable ranking entry naming a SKU by number, name and image URL; all three are required.
 */
package com.calvibex.common.bean

data class RankSkuBean(
    val skuImgUrl: String,
    val skuName: String,
    val skuNo: String
)
