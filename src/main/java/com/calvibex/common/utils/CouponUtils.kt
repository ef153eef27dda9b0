package com.calvibex.common.utils

import com.calvibex.common.config.Constants

object CouponUtils {

    /**
     * 去使用优惠券. From the "my coupons" list ([showDetail]) and for third-party coupons (types
     * 3-6) the coupon's detail page opens. Otherwise the coupon's link leads: 1 an H5 address,
     * 2 an activity page, 3 a product. A coupon without a link is spent on any goods, so the home
     * page opens, unless it was claimed on a product page ([fromGoods]), where it is used at once.
     */
    fun useCoupon(
        fromGoods: Boolean,
        couponNo: String?,
        couponName: String?,
        couponType: Int?,
        linkType: Int?,
        linkValue: String?,
        startTime: String?,
        endTime: String?,
        showDetail: Boolean
    ) {
        when {
            showDetail || couponType in 3..6 -> Constants.openActivity("/module_promotion/couponInfo") {
                withString("couponNo", couponNo ?: "")
                withString("startTime", startTime ?: "")
                withString("endTime", endTime ?: "")
            }
            linkValue.isNullOrEmpty() || linkType !in 1..3 ->
                if (!fromGoods) Constants.openActivity("/module_main/main") { withInt("homeIndex", 0) }
            linkType == 3 -> Constants.openActivity("/module_main/goodsDetails") { withString("skuId", linkValue) }
            else -> Constants.openActivity("/module_main/h5") { withString("h5Url", linkValue) }
        }
    }
}
