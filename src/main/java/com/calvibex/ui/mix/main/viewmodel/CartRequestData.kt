/*
 * Loads the cart screen by starting three requests at once in the caller's coroutine scope:
 * recommendations, adverts and the cart contents. The recommendation branch fills
 * viewModel.recommendLists, stores the four tracking ids and then sends a commodity-show event
 * that uses those ids. Once all three requests are awaited, a fresh load publishes shopCartLists
 * through cartListLiveData.
 */
package com.calvibex.ui.mix.main.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.LikeResponse
import com.calvibex.common.utils.sensors.CommodityShow
import com.calvibex.common.utils.sensors.CommodityShow.EnumCommodityShow
import com.calvibex.common.utils.sensors.CommodityShow.EnumCurrentName
import com.calvibex.common.utils.sensors.CommodityShow.EnumCurrentPage
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadCartData(
    viewModel: CartViewModel,
    isLoadNext: Boolean,
    isOnlyCart: Boolean,
    currentPage: Int,
    lastSkuId: String
) {
    val recommendAsync = async {
        // With isOnlyCart set, this branch does nothing, so recommendLists and the tracking ids
        // keep their previous values.
        if (isOnlyCart) return@async
        //推荐列表
        val recommendResult = viewModel.apiCall { RecommendAsyncIt(viewModel, currentPage, lastSkuId)() }
        if (recommendResult is BaseResult.Success<*>) {
            val response: LikeResponse? = recommendResult.data as LikeResponse?

            //推荐列表实体类
            val detailList = response?.items ?: mutableListOf()

            // Loading the next page appends to the list and posts the new page alone to
            // noDataLiveData. A fresh load clears the list first, so old items are replaced.
            if (isLoadNext) {
                viewModel.noDataLiveData.value = detailList
            } else {
                viewModel.recommendLists.clear()
            }
            viewModel.recommendLists.addAll(detailList)

            // Each missing id becomes an empty string before the tracking event reads it.
            viewModel.expId = response?.expId ?: ""
            viewModel.strategyId = response?.strategyId ?: ""
            viewModel.retrieveId = response?.retrieveId ?: ""
            viewModel.logId = response?.logId ?: ""
            /**
             * 神策商品展示
             */
            SensorsUtils.clickTrack(
                SensorsEnum.commodityShow.setValue(
                    CommodityShow(
                        EnumCommodityShow.ShopCart.value, viewModel.expId,
                        viewModel.strategyId,
                        viewModel.retrieveId, viewModel.logId, EnumCurrentPage.ShopCart.value, EnumCurrentName.Like.value,
                        0, "", "", "", "", "", true
                        )
                )
            )
        } else if (recommendResult is BaseResult.Error) {
            // A failed recommendation request only reports its message and leaves the list
            // unchanged.
            viewModel.loadState.value = recommendResult.message
        }
    }
    val advertAsync = async { viewModel.loadAdvert(isLoadNext) }
    val cartAsync = async { CartAsync(isLoadNext, viewModel)() }
    //这里使用挂起的方式执行异步请求
    advertAsync.await()
    recommendAsync.await()
    cartAsync.await()
    // Loading the next page leaves cartListLiveData untouched.
    if (!isLoadNext) {
        //加载完成释放加载框
        viewModel.cartListLiveData.value = viewModel.shopCartLists
    }
}
