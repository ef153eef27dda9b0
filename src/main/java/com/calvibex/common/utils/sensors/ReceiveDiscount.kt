/*
 * Coupon-claim event: success flag, coupon name, numeric ID and type.
 */
package com.calvibex.common.utils.sensors

class ReceiveDiscount(
    val is_success: Boolean,//是否领取成功
    val discount_name: String,//优惠券名称
    val discount_id: Long,//优惠券ID
    val discount_type:String,//优惠券类型
) : SensorsEvent()
