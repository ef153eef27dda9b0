/*
 * Passes a string result, together with the view model's current coupon, to getCoupon.
 */
package com.calvibex.ui.mix.classify.activity

class CouponResultHandler(
    private val activity: CommodityDetailsActivity
) : (String) -> Unit {
    override fun invoke(result: String) {
        // When newAppCoupon is null, the result is dropped without any call.
        activity.mViewModel.newAppCoupon?.let { coupon ->
            activity.mViewModel.getCoupon(coupon, result)
        }
    }
}
