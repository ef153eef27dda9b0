/*
 * Pairs two mutable lists of recommended goods, buyList and recmdList.
 */
package com.calvibex.common.bean

data class GoodsRecommendResponse(
    val buyList: MutableList<OosRecommendGoods>,
    val recmdList: MutableList<OosRecommendGoods>
)
