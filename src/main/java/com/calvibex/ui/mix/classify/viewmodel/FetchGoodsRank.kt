/*
 * Sends the detail request to serviceApi.queryCurrentRank and has executeResponse wrap the reply
 * as a BaseResult, which applyGoodsRank reads through apiCall.
 */
package com.calvibex.ui.mix.classify.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.DetailFrontRequest
import com.calvibex.common.bean.GoodsRankResponse

internal suspend fun CommodityDetailsViewModel.fetchGoodsRank(detailFrontRequest: DetailFrontRequest): BaseResult<GoodsRankResponse> {
    return executeResponse(serviceApi.queryCurrentRank(detailFrontRequest));
}
