/*
 * Asks the view model's service for recommended goods for the SKU in vo, and returns the outcome
 * as a BaseResult.
 */
package com.calvibex.ui.mix.classify.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.OosRecommendGoodsBean
import com.calvibex.common.bean.SkuIdRequest

internal class OosRecommendAction(
    private val model: CommodityDetailsViewModel,
    private val vo: SkuIdRequest
) {
    /**
     * As an invoke operator, callers write action(), and each call sends a new request.
     */
    suspend operator fun invoke(): BaseResult<OosRecommendGoodsBean> =
        model.executeResponse(model.serviceApi.oosRecommend(vo))
}
