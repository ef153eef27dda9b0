/*
 * Event data carrying a product's scroll position, ID and name.
 */
package com.calvibex.common.utils.sensors

class CommodityDetailScroll(
    val scroll_position: String,//商品滑动位置
    val commodity_id: String,//商品ID
    val commodity_name: String,//商品名称
):SensorsEvent()
