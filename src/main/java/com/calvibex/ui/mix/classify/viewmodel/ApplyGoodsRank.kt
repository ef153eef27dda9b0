/*
 * Loads the current rank through fetchGoodsRank inside apiCall. Success stores the data, which may
 * be null, in goodsRank and returns true; an error just returns false.
 */
package com.calvibex.ui.mix.classify.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.DetailFrontRequest

internal suspend fun CommodityDetailsViewModel.applyGoodsRank(detailFrontRequest: DetailFrontRequest): Boolean {
    return when (val result = apiCall { fetchGoodsRank(detailFrontRequest) }) {
        is BaseResult.Error -> {
            false
        }

        is BaseResult.Success -> {
            goodsRank = result.data
            true
        }
    }
}
