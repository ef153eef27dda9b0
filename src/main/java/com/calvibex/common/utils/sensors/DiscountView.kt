/*
 * Event data with one field: the detail-page entry source string.
 */
package com.calvibex.common.utils.sensors

class DiscountView(
    val commodity_detail_souce: String,//商品详情页入口
):SensorsEvent()
