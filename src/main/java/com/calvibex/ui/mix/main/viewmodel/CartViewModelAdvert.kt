/*
 * Fetches adverts only when not loading a next page, storing the link and content of style 51
 * items on the left and style 52 items on the right; a failed call sets loadState to its message.
 */
package com.calvibex.ui.mix.main.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.AdvertRequest

suspend fun CartViewModel.loadAdvert(isLoadNext: Boolean) {
    if (isLoadNext) return
    val result = apiCall {
        executeResponse(serviceApi.advert(AdvertRequest("5")))
    }
    if (result is BaseResult.Success) {
        // Later items of the same style overwrite earlier ones; other styles are ignored.
        result.data?.items?.forEach { bean ->
            when (bean.adStyle) {
                51 -> {
                    leftUrl = bean.linkUrl ?: ""
                    leftContent = bean.content ?: ""
                }
                52 -> {
                    rightUrl = bean.linkUrl ?: ""
                    rightContent = bean.content ?: ""
                }
            }
        }
    } else if (result is BaseResult.Error) {
        loadState.value = result.message
    }
}
