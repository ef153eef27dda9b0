package com.calvibex.common.utils.sensors

/**
 * commodity_score is a Float star rating, for example 4f for four stars.
 */
class CommentView(
    val commodity_id: String, //商品id
    val commodity_name: String, //商品名称
    val commodity_score: Float, //商品评分（Float 类型）评价星级
) : SensorsEvent()
