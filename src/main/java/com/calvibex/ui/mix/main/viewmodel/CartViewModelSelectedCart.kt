/*
 * Sends the selected-cart request and unwraps the reply with executeResponse.
 */
package com.calvibex.ui.mix.main.viewmodel

import com.calvibex.common.bean.SelectedCartRequest

internal suspend fun CartViewModel.selectedCartRequest(vo: SelectedCartRequest) =
    executeResponse(serviceApi.selectedCart(vo))
