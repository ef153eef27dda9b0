/*
 * Wraps the skuId in a SkuIdRequest, queries serviceApi.queryGoodsDetailCoupon and returns
 * executeResponse's result, which couponsAsync unpacks into couponLists.
 */
package com.calvibex.ui.mix.classify.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.GoodsCouponsList
import com.calvibex.common.bean.SkuIdRequest

suspend fun CommodityDetailsViewModel.couponsAsyncApiCall(skuId: String): BaseResult<GoodsCouponsList> {
    val request = SkuIdRequest(skuId)
    val response = serviceApi.queryGoodsDetailCoupon(request)
    return executeResponse(response)
}
