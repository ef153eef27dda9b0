/*
 * Subscribes to an arrival notice by sending the stored request through the service API, wrapped
 * by executeResponse.
 */
package com.calvibex.ui.mix.classify.viewmodel

import com.calvibex.common.bean.SubscribeNotifyRequest

/** 到货通知订阅请求。 */
internal class NotifyCall(
    private val viewModel: CommodityDetailsViewModel,
    private val vo: SubscribeNotifyRequest
) {
    suspend operator fun invoke() = viewModel.executeResponse(viewModel.serviceApi.notify(vo))
}
