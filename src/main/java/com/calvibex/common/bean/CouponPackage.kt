/*
 * Describes one marketing coupon package; every field, prices included, is a nullable string, so
 * amounts need parsing before any arithmetic.
 */
package com.calvibex.common.bean

data class CouponPackage(
    val activityName: String? = null,  //营销活动名称
    val description: String? = null,   //营销活动描述
    val icon: String? = null,          //专辑封面
    val packageName: String? = null,   //专辑名称
    val couponPackageId: String? = null,      //营销活动优惠图册id
    val packagePrice: String? = null,  //专辑购买金额
    val saveMoney: String? = null,     //优惠金额
)
