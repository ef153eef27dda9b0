/*
 * Passes the given CollectionCancelResponse to serviceApi.addOrCancle and returns
 * executeResponse's BaseResult of the reply, typed as Any.
 */
package com.calvibex.ui.mix.classify.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.CollectionCancelResponse

suspend fun CommodityDetailsViewModel.collectionApiCall(vo: CollectionCancelResponse): BaseResult<Any> {
    val response = serviceApi.addOrCancle(vo)
    return executeResponse(response)
}
