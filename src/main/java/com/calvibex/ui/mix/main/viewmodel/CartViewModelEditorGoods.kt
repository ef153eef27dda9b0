/*
 * Sends the given EditorGoodRequest to editorGoods and returns the cart price response as a
 * BaseResult via executeResponse.
 */
package com.calvibex.ui.mix.main.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.CartPriceResponse
import com.calvibex.common.bean.EditorGoodRequest

suspend fun CartViewModel.editorGoodsResult(request: EditorGoodRequest): BaseResult<CartPriceResponse> {
    val response = serviceApi.editorGoods(request)
    return executeResponse(response)
}
