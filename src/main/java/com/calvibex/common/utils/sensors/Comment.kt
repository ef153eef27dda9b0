package com.calvibex.common.utils.sensors

/**
 * commodity_score is a String here, while CommentView reports the score as a Float.
 */
class Comment(
    val commodity_id: String, //商品id
    val commodity_name: String, //商品名称
    val first_commodity: String, //一级类目
    val second_commodity: String, //二级类目
    val commodity_score: String, //商品评分
) : SensorsEvent()
