/*
 * Passes a ChangePageRequest to serviceApi.changePage and returns the BaseResult of
 * RepurchaseResponse that executeResponse yields.
 */
package com.calvibex.ui.mix.main.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.ChangePageRequest
import com.calvibex.common.bean.RepurchaseResponse

internal suspend fun CartViewModel.changePageRequest(vo: ChangePageRequest): BaseResult<RepurchaseResponse> {
    return executeResponse(serviceApi.changePage(vo))
}
