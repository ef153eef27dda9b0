/*
 * Claims a coupon by sending the stored request through the service API, wrapped by
 * executeResponse.
 */
package com.calvibex.ui.mix.classify.viewmodel

import com.calvibex.common.bean.GetCouponRequest

/** 领取优惠券。 */
internal class GetCouponCall(
    private val viewModel: CommodityDetailsViewModel,
    private val request: GetCouponRequest
) {
    suspend operator fun invoke() = viewModel.executeResponse(viewModel.serviceApi.getCoupon(request))
}
