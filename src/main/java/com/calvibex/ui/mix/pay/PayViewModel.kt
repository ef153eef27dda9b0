/*
 * Runs three payment-flow server calls for the pay screen: listing payment methods for an order,
 * building payment sign info, and cancelling an order. Each call launches in viewModelScope, goes
 * through apiCall, and puts its result into its own MutableLiveData for the screen to observe.
 */
package com.calvibex.ui.mix.pay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.BuildPaySignInfoRequest
import com.calvibex.common.bean.BuildPaySignInfoResponse
import com.calvibex.common.bean.OrderDetailRequest
import com.calvibex.common.bean.PayMethodRequest
import com.calvibex.common.bean.PayMethodResponse

import kotlinx.coroutines.launch

/**
 * 支付通道
 */
class PayViewModel : BaseViewModel() {


    var payMethodsLiveData = MutableLiveData<BaseResult<PayMethodResponse>>()

    /**
     * 支付方式
     * @param orderCode 订单号
     */
    fun payMethods(orderCode: String) {
        val request = PayMethodRequest(orderCode)
        viewModelScope.launch {
            // Setting value directly works because viewModelScope resumes on the main thread; each
            // new call replaces the previous result.
            payMethodsLiveData.value = apiCall {
                serviceApi.payMethods(request).executeResponse()
            }
        }
    }

    var payLiveData = MutableLiveData<BaseResult<BuildPaySignInfoResponse>>()

    fun buildPaySignInfo(vo: BuildPaySignInfoRequest) {
        loadingShow.value = true
        viewModelScope.launch {
            payLiveData.value = apiCall {
                serviceApi.buildPaySignInfo(vo).executeResponse()
            }
            // The loading indicator is cleared only after apiCall returns, so it stays up for the
            // whole request; the other two calls never touch it.
            loadingShow.value = false
        }
    }

    var cancelData = MutableLiveData<BaseResult<Any>>()

    /**
     * 取消订单
     */
    fun cancelOrder(vo: OrderDetailRequest) {
        viewModelScope.launch {
            cancelData.value = apiCall {
                serviceApi.cancelOrder(vo).executeResponse()
            }
        }
    }


}
