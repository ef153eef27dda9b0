/*
 * Passes an AddChangePurchasesRequest to serviceApi.addChangePurchases and returns the BaseResult
 * that executeResponse makes from the reply.
 */
package com.calvibex.ui.mix.main.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.AddChangePurchasesRequest
import com.calvibex.common.bean.AddChangePurchasesResponse

/**
 * Declared suspend, so it must be called from a coroutine or another suspend function.
 */
internal suspend fun CartViewModel.addChangeDataRequest(vo: AddChangePurchasesRequest): BaseResult<AddChangePurchasesResponse> {
    return executeResponse(serviceApi.addChangePurchases(vo))
}
