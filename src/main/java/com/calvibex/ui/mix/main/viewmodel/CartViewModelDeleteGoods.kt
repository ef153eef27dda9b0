/*
 * Passes a DeleteGoodRequest to serviceApi.deleteGoods and returns the BaseResult that
 * executeResponse makes, whose payload type is left as out Any.
 */
package com.calvibex.ui.mix.main.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.DeleteGoodRequest

internal suspend fun CartViewModel.deleteGoodsRequest(vo: DeleteGoodRequest): BaseResult<out Any> {
    return executeResponse(serviceApi.deleteGoods(vo))
}
