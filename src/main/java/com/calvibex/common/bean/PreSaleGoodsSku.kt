/*
 * Read-only per-SKU pre-sale entry that PreSaleGoodsResponse carries through Java serialization.
 */
package com.calvibex.common.bean

import java.io.Serializable

data class PreSaleGoodsSku(
    val expectTime: String? = null,
    val skuId: Int? = null,
    val skuImg: String? = null,
    val skuName: String? = null
): Serializable
