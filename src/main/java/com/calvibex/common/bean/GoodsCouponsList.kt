/*
 * Wraps a nullable list of coupons for a goods item.
 */
package com.calvibex.common.bean

class GoodsCouponsList {
    val items: List<CouponBean>? = null
}
