/*
 * Queries the cart item count by sending an empty request through the view model's service API.
 */
package com.calvibex.ui.mix.classify.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.EmptyRequest
import com.calvibex.common.bean.FindCartNumResponse

/** 查询购物车商品数量。 */
internal class FindCartNumCall(private val viewModel: CommodityDetailsViewModel) {
    /**
     * executeResponse wraps the reply as a BaseResult, and each call sends a new request.
     */
    suspend operator fun invoke(): BaseResult<FindCartNumResponse> =
        viewModel.executeResponse(viewModel.serviceApi.findCartNum(EmptyRequest()))
}
