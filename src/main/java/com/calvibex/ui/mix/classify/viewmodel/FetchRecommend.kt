/*
 * Passes the RelevantRequest to serviceApi.recommendList and returns the reply, converted by
 * executeResponse into a BaseResult of GoodsRecommendResponse.
 */
package com.calvibex.ui.mix.classify.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.GoodsRecommendResponse
import com.calvibex.common.bean.RelevantRequest

/** 抓取猜你喜欢数据 */
internal suspend fun CommodityDetailsViewModel.fetchRecommend(
    vo: RelevantRequest,
): BaseResult<GoodsRecommendResponse> {
    return executeResponse(serviceApi.recommendList(vo))
}
