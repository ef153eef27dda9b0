/*
 * Sends a DeleteChangePurchasesTequest to serviceApi.deleteChangePurchases and returns the
 * BaseResult of RepurchaseResponse that executeResponse produces.
 */
package com.calvibex.ui.mix.main.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.DeleteChangePurchasesTequest
import com.calvibex.common.bean.RepurchaseResponse

internal suspend fun CartViewModel.deleteChangeRequest(vo: DeleteChangePurchasesTequest): BaseResult<RepurchaseResponse> {
    return executeResponse(serviceApi.deleteChangePurchases(vo))
}
