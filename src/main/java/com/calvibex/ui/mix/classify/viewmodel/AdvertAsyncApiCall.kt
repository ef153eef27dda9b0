/*
 * Builds an AdvertRequest from a fixed first argument, the given skuId and the view model's spuId,
 * then sends it through serviceApi.advert.
 */
package com.calvibex.ui.mix.classify.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.AdvertRequest
import com.calvibex.common.bean.AdvertResponse

suspend fun CommodityDetailsViewModel.advertAsyncApiCall(skuId:String): BaseResult<AdvertResponse> {
    val advertRequest = AdvertRequest("2", skuId.toString(), spuId.toString())
    val response = serviceApi.advert(advertRequest)
    return executeResponse(response)
}
