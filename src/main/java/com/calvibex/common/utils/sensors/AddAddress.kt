package com.calvibex.common.utils.sensors

/**
 * All fields are non-null, so a store name is required even when is_take_self is false.
 */
class AddAddress(
    val is_take_self: Boolean, //是否自提
    val take_store: String, //自提门店名称
    val receiver_name: String, //收货人姓名
    val receiver_province: String, //所在省
    val receiver_city: String, //所在市
    val receiver_area: String, //所在区县
    val receiver_address: String, //详细地址
) : SensorsEvent()
