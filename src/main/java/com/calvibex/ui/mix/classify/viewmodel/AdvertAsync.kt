/*
 * Loads adverts for a sku through apiCall and advertAsyncApiCall and returns whether the call
 * succeeded; on error it posts the message to loadState.
 */
package com.calvibex.ui.mix.classify.viewmodel

import com.calvibex.common.app.bean.BaseResult

suspend fun CommodityDetailsViewModel.advertAsync(skuId: String): Boolean {
    return when (val response = apiCall { advertAsyncApiCall(skuId) }) {
        is BaseResult.Success -> {
            // The list is cleared first, so a success with null data or items leaves advertList
            // empty.
            advertList.clear()
            response.data?.items?.let { advertList.addAll(it) }
            true
        }

        is BaseResult.Error -> {
            loadState.value = response.message
            false
        }
    }
}
