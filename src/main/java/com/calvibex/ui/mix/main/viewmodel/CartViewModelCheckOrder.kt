/*
 * Submits an OrderPageRequest to serviceApi.checkOrder and returns the BaseResult of
 * CheckOrderResponse that executeResponse builds from the reply.
 */
package com.calvibex.ui.mix.main.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.CheckOrderResponse
import com.calvibex.common.bean.OrderPageRequest

internal suspend fun CartViewModel.checkOrderRequest(vo: OrderPageRequest): BaseResult<CheckOrderResponse> {
    return executeResponse(serviceApi.checkOrder(vo))
}
