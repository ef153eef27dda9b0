/*
 * Calls serviceApi.removeInvalid with a new EmptyRequest, so callers pass nothing and get an
 * untyped BaseResult.
 */
package com.calvibex.ui.mix.main.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.EmptyRequest

internal suspend fun CartViewModel.clearFailureRequest(): BaseResult<out Any> {
    return executeResponse(serviceApi.removeInvalid(EmptyRequest()))
}
