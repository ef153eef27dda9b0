/*
 * Queries the cart with a bare Any() body and returns executeResponse's BaseResult of it.
 */
package com.calvibex.ui.mix.main.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.ShopCartResponse

suspend fun CartViewModel.queryCartResult(): BaseResult<ShopCartResponse> {
    val response = serviceApi.queryCart(Any())
    return executeResponse(response)
}
