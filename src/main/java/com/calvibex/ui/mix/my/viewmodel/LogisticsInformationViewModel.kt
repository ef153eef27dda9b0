/*
 * Fetches shipment tracking data: each method builds a request, launches it in viewModelScope, and
 * posts the wrapped result, success or error, to its own LiveData.
 */
package com.calvibex.ui.mix.my.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.HistoricalOrderResponse
import com.calvibex.common.bean.LoadTraceInfoByNoRequest
import com.calvibex.common.bean.LogisticsInformationResponse
import com.calvibex.common.bean.OrderCodeLogisticsRequest
import kotlinx.coroutines.launch

class LogisticsInformationViewModel : BaseViewModel() {
    /**
     * Holds the whole BaseResult from loadTraceInfoByNo, so observers must handle both the success
     * and the error case.
     */
    var logisticsLiveData = MutableLiveData<BaseResult<LogisticsInformationResponse>>()

    fun loadTraceInfoByNo(expressCompanyCode: String, waybillNumber: String, deliverGoodsId: String) {
        val loadTraceInfoByNoRequest = LoadTraceInfoByNoRequest()
        loadTraceInfoByNoRequest.expressCompanyCode = expressCompanyCode
        loadTraceInfoByNoRequest.waybillNumber = waybillNumber
        loadTraceInfoByNoRequest.deliverGoodsId = deliverGoodsId
        // viewModelScope runs on the main dispatcher, so assigning value directly inside the
        // coroutine is allowed.
        viewModelScope.launch {
            logisticsLiveData.value = apiCall { executeResponse(serviceApi.loadTraceInfoByNo(loadTraceInfoByNoRequest)) }
        }
    }


    val historyLogisticsLiveData = MutableLiveData<BaseResult<HistoricalOrderResponse>>()

    /**
     * Queries by express id and number rather than by company code and waybill, and posts to
     * historyLogisticsLiveData, kept separate from logisticsLiveData.
     */
    fun logisticsFei(expressId: String, number: String) {

        viewModelScope.launch {
            historyLogisticsLiveData.value = apiCall { executeResponse(serviceApi.logisticsFei(OrderCodeLogisticsRequest(expressId, number))) }
        }


    }
}
