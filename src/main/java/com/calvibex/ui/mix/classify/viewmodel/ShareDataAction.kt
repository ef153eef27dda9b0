/*
 * Asks the view model's service for share data for one SKU and SPU pair, and returns a
 * ShareResponse result.
 */
package com.calvibex.ui.mix.classify.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.ShareRequest
import com.calvibex.common.bean.ShareResponse

internal class ShareDataAction(
    private val model: CommodityDetailsViewModel,
    private val skuId: String,
    private val spuId: String
) {

    /**
     * The ShareRequest is built with skuId first and spuId second.
     */
    suspend operator fun invoke(): BaseResult<ShareResponse> =
        model.executeResponse(model.serviceApi.sharedFriends(ShareRequest(skuId, spuId)))
}
