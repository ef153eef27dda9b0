/*
 * Serializable pre-sale result whose skuList entries are PreSaleGoodsSku, which is also
 * Serializable.
 */
package com.calvibex.common.bean

import java.io.Serializable

data class PreSaleGoodsResponse(
    val expectTime: String? = null,
    val label: String? = null,
    val skuList: List<PreSaleGoodsSku>? = null
): Serializable
