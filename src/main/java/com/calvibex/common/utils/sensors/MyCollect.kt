package com.calvibex.common.utils.sensors

/**
 * act_name tells item click, collect and uncollect apart. All fields are var.
 */
class MyCollect(
    /**
    用户行为	我的收藏页面-点击商品
    用户行为	点击收藏
    点击取消收藏
     */
    var act_name: String,
    /**
    商品ID
     */
    var commodity_id: String,//商品ID
    /**
    商品名称
     */
    var commodity_name: String,//商品名称
) : SensorsEvent()
