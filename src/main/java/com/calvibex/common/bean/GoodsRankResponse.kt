/*
 * Immutable ranking list record holding styling images, share text, status and the ranked SKU
 * entries.
 */
package com.calvibex.common.bean

/**
 * buyCnt and grayNames are typed Any, so they accept any value.
 */
data class GoodsRankResponse(
    val backColor: String,
    val backImg: String,
    val banner: String,
    val buyCnt: Any,
    val grayIds: List<Long>,
    val grayNames: Any,
    val id: String,
    val name: String,
    val ranking: Int,
    val shareImg: String,
    val shareSubTitle: String,
    val shareTitle: String,
    val skuCnt: String,
    val skuList: List<RankSkuBean>,
    val status: String,
    val type: String
)
