/*
 * Sends an AddCartRequest through serviceApi.addCart and returns the BaseResult<AddGoodsResponse>
 * that executeResponse builds from the reply.
 */
package com.calvibex.ui.mix.classify.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.AddCartRequest
import com.calvibex.common.bean.AddGoodsResponse

suspend fun CommodityDetailsViewModel.addCartApiCall(vo:AddCartRequest): BaseResult<AddGoodsResponse> {
    val response = serviceApi.addCart(vo)
    return executeResponse(response)
}
