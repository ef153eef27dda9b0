/*
 * Holds up to three coupons, cash, point and postage, each one nullable.
 */
package com.calvibex.common.bean

import java.io.Serializable

class Coupon : Serializable {
    var cashCoupon: OrderCoupon? = null
    var pointCoupon: OrderCoupon? = null
    var postageCoupon: OrderCoupon? = null
}
