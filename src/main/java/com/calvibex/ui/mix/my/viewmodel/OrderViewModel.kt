/*
 * Backs the order screens: each public method starts a coroutine in viewModelScope, runs one
 * serviceApi request through apiCall and executeResponse, and publishes the result on its own
 * LiveData for the UI to observe. Requests that act on an order or the cart raise loadingShow
 * before starting and lower it once the result is published. The order list, recommendation and
 * logistics loads leave loadingShow alone. A repeated call overwrites the previous value.
 */
package com.calvibex.ui.mix.my.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.AddCartRequest
import com.calvibex.common.bean.LikeResponse
import com.calvibex.common.bean.LoadLogisticsInfoRequest
import com.calvibex.common.bean.LogisticsPackageParentResponse
import com.calvibex.common.bean.MyOrderResponse
import com.calvibex.common.bean.OrderCancelBean
import com.calvibex.common.bean.OrderDetailRequest
import com.calvibex.common.bean.PageOrderRequest
import com.calvibex.common.bean.ReceiveRequest
import com.calvibex.common.bean.RecommendsRequest
import kotlinx.coroutines.launch

class OrderViewModel() : BaseViewModel() {
    var orderLiveData = MutableLiveData<BaseResult<MyOrderResponse>>()
    var goodsLiveData = MutableLiveData<BaseResult<LikeResponse>>()
    var addCartLiveData = MutableLiveData<Int>()
    val receiveLiveData = MutableLiveData<BaseResult<Any>>()
    var cancelData = MutableLiveData<BaseResult<Any>>()
    var cancelPayData = MutableLiveData<BaseResult<OrderCancelBean>>()
    var removeData = MutableLiveData<BaseResult<Any>>()
    var logisticsLiveData = MutableLiveData<BaseResult<LogisticsPackageParentResponse>>()

    var removePosition: Int = -1

    /**
     * Written only by cancelWaitOrder, before its request starts, so it already holds the caller's
     * value when cancelPayData changes; null until then or when null is passed.
     */
    var orderType: Int? = null

    fun pageOrder(vo: PageOrderRequest) {
        viewModelScope.launch {
            // Setting value directly works here because viewModelScope resumes on the main thread.
            orderLiveData.value = apiCall { executeResponse(serviceApi.pageOrder(vo)) }
        }
    }

    fun recommendGoods(vo: RecommendsRequest) {
        viewModelScope.launch {
            goodsLiveData.value = apiCall { executeResponse(serviceApi.orderRecommend(vo)) }
        }
    }

    fun addCart(vo: AddCartRequest) {
        // Set before the coroutine launches so the indicator shows at once; it is lowered after
        // both branches below.
        loadingShow.value = true
        viewModelScope.launch {
            val result = apiCall { executeResponse(serviceApi.addCart(vo)) }
            when (result) {
                is BaseResult.Success -> {
                    // Only success writes here, always 200; an error leaves addCartLiveData
                    // unchanged and reports only through loadState.
                    addCartLiveData.value = 200
                    loadState.value = "加入购物车成功"
                }
                is BaseResult.Error -> {
                    loadState.value = result.message
                }
            }
            loadingShow.value = false
        }
    }

    fun receive(orderCode: String) {
        val request = ReceiveRequest()
        request.orderCode = orderCode
        loadingShow.value = true
        viewModelScope.launch {
            receiveLiveData.value = apiCall { executeResponse(serviceApi.receive(request)) }
            loadingShow.value = false
        }
    }

    fun cancelOrder(vo: OrderDetailRequest) {
        loadingShow.value = true
        viewModelScope.launch {
            cancelData.value = apiCall { executeResponse(serviceApi.cancelOrder(vo)) }
            loadingShow.value = false
        }
    }

    fun cancelWaitOrder(orderType: Int?, vo: OrderDetailRequest) {
        // Stored ahead of the request so observers of cancelPayData can read it with the result.
        this.orderType = orderType
        loadingShow.value = true
        viewModelScope.launch {
            cancelPayData.value = apiCall { executeResponse(serviceApi.payCancel(vo)) }
            loadingShow.value = false
        }
    }

    fun remove(vo: OrderDetailRequest) {
        loadingShow.value = true
        viewModelScope.launch {
            removeData.value = apiCall { executeResponse(serviceApi.remove(vo)) }
            loadingShow.value = false
        }
    }

    fun loadLogisticsInfo(orderCode: String) {
        val request = LoadLogisticsInfoRequest().also {
            it.orderCode = orderCode
        }
        // No loading indicator is shown; success or error goes straight to logisticsLiveData.
        viewModelScope.launch {
            logisticsLiveData.value = apiCall { executeResponse(serviceApi.loadLogisticsInfo(request)) }
        }
    }

}
