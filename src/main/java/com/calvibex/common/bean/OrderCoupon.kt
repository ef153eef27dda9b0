/*
 * Serializable holder of coupon data: one best coupon, usable and unusable lists, package and card
 * coupons, all nullable.
 */
package com.calvibex.common.bean

import java.io.Serializable

class OrderCoupon : Serializable {
    var bestCoupon: UseListBean? = null
    var useList: List<UseListBean>? = null
    var unUseList: List<UseListBean>? = null
    var couponPackage: CouponPackage? = null
    var packageCoupons: List<UseListBean>? = null
    var cardCoupons: List<UseListBean>? = null
}
