/*
 * Sends the request to serviceApi.detailFront and lets executeResponse turn the reply into a
 * BaseResult, which applyDetailFront reads through apiCall.
 */
package com.calvibex.ui.mix.classify.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.DetailFrontRequest
import com.calvibex.common.bean.DetailFrontResponse

/** 抓取商品详情前端数据 */
internal suspend fun CommodityDetailsViewModel.fetchDetailFront(detailFrontRequest: DetailFrontRequest): BaseResult<DetailFrontResponse> {
    return executeResponse(serviceApi.detailFront(detailFrontRequest))
}
