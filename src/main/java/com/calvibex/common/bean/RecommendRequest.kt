package com.calvibex.common.bean

/**
 * 首页猜你喜欢-参数
 */
data class RecommendRequest(
    var type: Int = 0,
    var page: Int
)
