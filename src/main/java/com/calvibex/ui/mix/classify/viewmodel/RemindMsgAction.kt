package com.calvibex.ui.mix.classify.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.RemindMsgRequest

internal class RemindMsgAction(
    private val model: CommodityDetailsViewModel,
    private val body: RemindMsgRequest
) {
    /**
     * Payload is typed Any, so callers get no typed data back.
     */
    suspend operator fun invoke(): BaseResult<Any> =
        model.executeResponse(model.serviceApi.remindMsg(body))
}
