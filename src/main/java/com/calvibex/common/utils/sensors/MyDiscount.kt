/*
 * Event data with a single coupon-type string stored in discount_name.
 */
package com.calvibex.common.utils.sensors

class MyDiscount(
    val discount_name: String,//优惠券类型
) : SensorsEvent()
