package com.calvibex.common.bean

/* 缺货商品的推荐商品 */
data class OosRecommendGoodsBean(
    val items: MutableList<OosRecommendGoods>,
)
