package com.calvibex.common.utils.sensors

//分享入口点击
class ShareClick(
    /**
     * 展示页面
     */
    var display_page: String,
    /**
     * 商品ID
     */
    var commodity_id: String,
    /**
     * 商品名称
     */
    var commodity_name: String,
    /**
     * 一级商品名称
     */
    var first_commodity: String,
    /**
     * 二级商品名称
     */
    var second_commodity: String,
    /**
     * 原价格
     */
    var original_price: Float,
    /**
     * VIP原价
     */
    var vip_price: Float,
    /**
     * VIP+价格
     */
    var vip_price_plus: Float,
    /**
     * 优惠券后价格
     */
    var discount_price: Float
) : SensorsEvent()
