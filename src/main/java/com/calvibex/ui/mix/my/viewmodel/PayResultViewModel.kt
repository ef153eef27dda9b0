/*
 * Backs a payment result screen: it loads recommended goods, adverts and an order's result, and
 * adds items to the cart. Each public method launches a coroutine in viewModelScope, wraps a
 * serviceApi call in apiCall with executeResponse, and posts the outcome to a LiveData. Goods and
 * order results are posted as whole BaseResult values, while adverts and cart additions are
 * unwrapped, with error messages sent to the shared loadState. No call order is required.
 */
package com.calvibex.ui.mix.my.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.AddCartRequest
import com.calvibex.common.bean.AdvertBean
import com.calvibex.common.bean.AdvertRequest
import com.calvibex.common.bean.LikeResponse
import com.calvibex.common.bean.RecommendRequest
import com.calvibex.common.bean.SuccessRequest
import com.calvibex.common.bean.SuccessResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PayResultViewModel : BaseViewModel() {

    // 无订单数据
    var advertLiveData = MutableLiveData<List<AdvertBean>>()
    /**
     * Holds the whole BaseResult, so observers handle both success and error themselves.
     */
    var goodsLiveData = MutableLiveData<BaseResult<LikeResponse>>()

    var susLiveData = MutableLiveData<BaseResult<SuccessResponse>>()

    /**
     * Only ever set to 200, on a successful cart addition, so observers get a success signal
     * rather than a count.
     */
    var addCartLiveData = MutableLiveData<Int>()


    /**
     * 获取推荐数据
     */
    fun noOrder(currentPage: Int) {
        viewModelScope.launch {
            goodsLiveData.value = apiCall {
                val recommendResponse = serviceApi.recommend(
                    RecommendRequest(
                        page = currentPage
                    )
                )
                executeResponse(recommendResponse)
            }
        }
    }

    // 广告
    fun noData(skuId: String) {
        viewModelScope.launch {
            when (val response = apiCall {
                val advertResponse = serviceApi
                    .advert(
                        AdvertRequest(
                            adType = "1",
                            skuId = skuId
                        )
                    )
                executeResponse(advertResponse)
            }) {
                is BaseResult.Success -> {
                    // If data or items is null, the safe call posts null to advertLiveData.
                    advertLiveData.value = response.data?.items
                }
                is BaseResult.Error -> {
                    // Errors go to the shared loadState, not advertLiveData, so advert observers
                    // see no update.
                    loadState.value = response.message
                }
            }
        }
    }

    /**
     * 按订单号加载数据
     * isDelay 为 true 时延迟 1 秒再加载
     */
    fun loadSelf(orderCode: String, isDelay: Boolean = false) {
        val request = SuccessRequest().apply { this.orderCode = orderCode }
        viewModelScope.launch {
            if (isDelay) {
                // Suspends without blocking the main thread, and is cancelled along with
                // viewModelScope.
                delay(1000)
            }
            susLiveData.value = apiCall {
                executeResponse(serviceApi.loadSelf(request))
            }
        }
    }

    /**
     *  加入购物车
     */
    fun addCart(vo: AddCartRequest) {
        loadingShow.value = true
        viewModelScope.launch {
            when (val response = apiCall { executeResponse(serviceApi.addCart(vo)) }) {
                is BaseResult.Success -> {
                    addCartLiveData.value = 200
                    loadState.value = "加入购物车成功"
                }

                is BaseResult.Error -> {
                    loadState.value = response.message
                }
            }
            loadingShow.value = false
        }
    }
}
