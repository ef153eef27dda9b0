/*
 * Requests one page of cart recommendations for a page number and SKU id, passing the service call
 * through the view model's executeResponse to get a BaseResult.
 */
package com.calvibex.ui.mix.main.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.LikeResponse
import com.calvibex.common.bean.RecommendsRequest

internal class RecommendAsyncIt(
    private val model: CartViewModel,
    private val currentPage: Int,
    private val lastSkuId: String
) {
    suspend operator fun invoke(): BaseResult<LikeResponse> =
        model.executeResponse(model.serviceApi.cartRecommend(RecommendsRequest(currentPage = currentPage, skuId = lastSkuId)))
}
