/*
 * Starts the detail page's first-screen requests concurrently in the caller's scope and publishes
 * their results to the view model. Recommendations are fetched only when isLoadAll is set, and
 * their lists are padded and stored in recommendList. Results are awaited in a fixed order, and
 * the loading flag is cleared last.
 */
package com.calvibex.ui.mix.classify.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.DetailFrontRequest
import com.calvibex.common.bean.OosRecommendGoods
import com.calvibex.common.bean.RelevantRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 商品详情页首屏数据并发加载：详情、优惠券、推荐、排行、广告。
 */
internal class DetailFrontLoader(
    private val skuId: String,
    private val viewModel: CommodityDetailsViewModel,
    private val isLoadAll: Boolean
) {
    suspend fun load(scope: CoroutineScope) {
        val front = DetailFrontRequest(skuId = skuId)

        val detailJob = scope.async { viewModel.applyDetailFront(front) }
        val couponJob = scope.async { viewModel.couponsAsync(skuId) }
        val recommendJob = scope.async {
            // Without isLoadAll this job finishes at once with false, and its result is never
            // awaited.
            if (!isLoadAll) {
                false
            } else {
                val req = RelevantRequest(skuId = skuId)
                when (val result = viewModel.apiCall { viewModel.fetchRecommend(req) }) {
                    is BaseResult.Success -> {
                        // Cleared first so that a repeated load replaces earlier items instead of
                        // appending to them.
                        viewModel.recommendList.clear()
                        result.data?.recmdList?.let { list ->
                            val maxSize = viewModel.maxSize
                            // 补齐空商品，使列表长度为 maxSize 的整数倍
                            val addSize = (maxSize - list.size % maxSize) % maxSize
                            // Example: with maxSize 6 and 8 items, (6 - 2) % 6 = 4 padding items
                            // are added, for 12 in total; 12 items get no padding.
                            for (i in 0 until addSize) {
                                list.add(OosRecommendGoods())
                            }
                            // Counts groups of 6 after padding, so 12 items give 2.
                            viewModel.firstPageSize = list.size / 6
                            viewModel.recommendList.addAll(list)
                        }
                        // Buy items are appended after the recommend items in the same list.
                        result.data?.buyList?.let { list ->
                            val maxSize = viewModel.maxSize
                            val addSize = (maxSize - list.size % maxSize) % maxSize
                            for (i in 0 until addSize) {
                                list.add(OosRecommendGoods())
                            }
                            viewModel.secondPageSize = list.size / 6
                            viewModel.recommendList.addAll(list)
                        }
                        true
                    }
                    is BaseResult.Error -> false
                }
            }
        }
        val rankJob = scope.async { viewModel.applyGoodsRank(front) }
        val advertJob = scope.async { viewModel.advertAsync(skuId) }

        // 先等待优惠券请求完成，再依次把各结果发布到 LiveData
        couponJob.await()

        // Awaiting in this order holds each update until the earlier jobs finish, even if later
        // jobs are already done.
        viewModel.requestLiveData.value = detailJob.await()
        viewModel.goodsRankLiveData.value = rankJob.await()
        viewModel.advertLiveData.value = advertJob.await()
        if (isLoadAll) {
            viewModel.recommendLiveData.value = recommendJob.await()
        }
        // If any awaited job throws, load rethrows before reaching this line and the loading flag
        // stays set.
        viewModel.loadingShow.value = false
    }
}
