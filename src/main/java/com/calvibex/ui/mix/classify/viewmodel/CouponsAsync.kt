/*
 * Refreshes couponLists for a sku and returns whether the call succeeded; unlike advertAsync, an
 * error does not post to loadState.
 */
package com.calvibex.ui.mix.classify.viewmodel

import com.calvibex.common.app.bean.BaseResult

suspend fun CommodityDetailsViewModel.couponsAsync(skuId: String): Boolean {
    when (val response = apiCall { couponsAsyncApiCall(skuId) }) {
        is BaseResult.Success -> {
            // The list is cleared first, so null data or items leaves couponLists empty.
            couponLists.clear()
            response.data?.items?.let { couponLists.addAll(it) }
            return true
        }

        is BaseResult.Error -> {
            return false
        }
    }
}
