/*
 * Holds the network calls for a paged historical-order list, one order's detail and an order
 * confirmation. Each call raises loadingShow, runs in viewModelScope, posts the apiCall result to
 * its own LiveData and then clears loadingShow.
 */
package com.calvibex.ui.mix.my.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.HistoricalOrderResponse
import com.calvibex.common.bean.OrderCodeRequest
import com.calvibex.common.bean.PackageIdRequest
import com.calvibex.common.bean.PageOrderRequest

import kotlinx.coroutines.launch

class HistoricalOrderViewModel : BaseViewModel() {
    val historicalLiveData = MutableLiveData<BaseResult<HistoricalOrderResponse>>()

    /**
     * Each call builds a new PageOrderRequest. Overlapping calls all post to historicalLiveData,
     * so the result that finishes last wins, while the first to finish clears the loading flag.
     */
    fun requestData(pageNo: Int) {
        loadingShow.value = true
        val orderTaskRequest = PageOrderRequest()
        orderTaskRequest.pageNo = pageNo
        viewModelScope.launch {
            historicalLiveData.value = apiCall { executeResponse(serviceApi.orderinfofeima(orderTaskRequest)) }
            // Clearing the flag after the assignment means observers get the result before the
            // spinner hides.
            loadingShow.value = false
        }
    }

    //历史订单详情
    val historyOrderInfo = MutableLiveData<BaseResult<HistoricalOrderResponse>>()

    fun loadInfo(orderCode : String) {
        loadingShow.value = true
        viewModelScope.launch {
            historyOrderInfo.value = apiCall { executeResponse(serviceApi.orderInfoFei(OrderCodeRequest(orderCode))) }
            loadingShow.value = false
        }
    }

    //历史订单确认
    val historyOrderConfirmLiveData = MutableLiveData<BaseResult<HistoricalOrderResponse>>()

    fun historyOrderConfirm(packageId: String) {
        loadingShow.value = true
        viewModelScope.launch {
            // The confirmation goes by package id, not order code, unlike loadInfo.
            historyOrderConfirmLiveData.value = apiCall { executeResponse(serviceApi.historyOrderConfirm(PackageIdRequest(packageId))) }
            loadingShow.value = false
        }
    }

}
