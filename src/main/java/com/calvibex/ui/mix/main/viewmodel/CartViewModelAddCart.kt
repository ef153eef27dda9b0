/*
 * Sends an AddCartRequest through serviceApi.addCart and returns the BaseResult that
 * executeResponse builds from the reply.
 */
package com.calvibex.ui.mix.main.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.AddCartRequest
import com.calvibex.common.bean.AddGoodsResponse

internal suspend fun CartViewModel.addCartRequest(vo: AddCartRequest): BaseResult<AddGoodsResponse> {
    return executeResponse(serviceApi.addCart(vo))
}
