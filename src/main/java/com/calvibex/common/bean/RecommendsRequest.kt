package com.calvibex.common.bean

//推荐商品
data class RecommendsRequest(
    val currentPage:Int,
    val pageSize:Int = 10,
    val skuId:String? = null,
)
