/*
 * Wraps the view model's cart query as a suspend callable that returns its BaseResult unchanged.
 */
package com.calvibex.ui.mix.main.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.ShopCartResponse

internal class CartAsyncIt(
    private val viewModel: CartViewModel
) {
    suspend operator fun invoke(): BaseResult<ShopCartResponse> =
        viewModel.queryCartResult()
}
