/*
 * Requests the coupon list and returns executeResponse's BaseResult wrapping the reply.
 */
package com.calvibex.ui.mix.main.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.CouponsListBean

suspend fun CartViewModel.couponListResult(): BaseResult<CouponsListBean> {
    val response = serviceApi.couponList()
    return executeResponse(response)
}
