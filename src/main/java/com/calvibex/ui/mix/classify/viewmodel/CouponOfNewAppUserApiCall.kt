/*
 * Wraps the skuId in a DetailFrontRequest, sends it to serviceApi.couponOfNewAppUser and returns
 * executeResponse's result as BaseResult<NewAppCouponResponse>.
 */
package com.calvibex.ui.mix.classify.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.DetailFrontRequest
import com.calvibex.common.bean.NewAppCouponResponse

suspend fun CommodityDetailsViewModel.couponOfNewAppUserApiCall(skuId:String): BaseResult<NewAppCouponResponse> {
    val request =DetailFrontRequest(skuId = skuId)
    val response = serviceApi.couponOfNewAppUser(request)
    return executeResponse(response)
}
