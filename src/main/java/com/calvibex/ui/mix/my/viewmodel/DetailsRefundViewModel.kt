/*
 * Holds the state of a return-and-refund detail screen and fetches it from the service API.
 * loadReturnInfo looks up a return by its code, copies the response into the public fields, and
 * then signals through receiveLiveData, so observers should read those fields only after that
 * signal. common supplies the logistics carrier list. cancelReturn cancels a return and signals
 * through cancelReturnLiveData. Every call runs in viewModelScope and sends any error message to
 * loadState.
 */
package com.calvibex.ui.mix.my.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.CancelReturnRequest
import com.calvibex.common.bean.Common
import com.calvibex.common.bean.LoadReturnInfoRequest
import com.calvibex.common.bean.LoadReturnInfoResponse
import com.calvibex.common.bean.ReturnModeResponse
import kotlinx.coroutines.launch

class DetailsRefundViewModel : BaseViewModel() {
    /**
     * The plain fields below keep their defaults until a successful loadReturnInfo copies a
     * non-null response into them.
     */
    var returnCode: String? = null
    var orderCode: String? = null
    var totalAmt: String? = null
    var deliveryAmt: String? = null
    var returnStatus = 0
    var applicantType = 0
    var reasonCode: String? = null
    var reasonMessage: String? = null
    var remarks: String? = null
    var trackCode: String? = null
    var trackCompany: String? = null
    var trackNo: String? = null
    var auditTime: String? = null
    var gmtCreate: Long = 0
    var auditRemark: String? = null
    var creditGrantAmt = 0

    //使用赊销额度
    var creditUseAmt = 0
    var entryList: List<LoadReturnInfoResponse.EntryList>? = null
    val receiveLiveData = MutableLiveData<Int>()
    var logisticsLiveData = MutableLiveData<List<ReturnModeResponse>>()
    var cancelReturnLiveData = MutableLiveData<Int>()
    /**
     * type only decides whether the spinner is shown: type 0 loads silently, type 1 sets
     * loadingShow. Either way loadingShow is cleared at the end.
     */
    fun loadReturnInfo(returnCodef: String, type: Int) {
        val loadReturnInfoRequest = LoadReturnInfoRequest().apply {
            // Inside apply, the bare name returnCode resolves to the request's property, so the
            // value comes from the parameter returnCodef.
            returnCode = returnCodef
        }
        if (type > 0)
            loadingShow.value = true
        viewModelScope.launch {
            when (val response = apiCall {
                executeResponse(serviceApi.loadReturnInfo(loadReturnInfoRequest))
            }) {
                is BaseResult.Success -> {
                    val it = response.data
                    if (it != null) {
                        creditUseAmt = it.creditUseAmt
                        returnStatus = it.returnStatus
                        creditGrantAmt = it.creditGrantAmt
                        returnCode = it.returnCode
                        totalAmt = it.totalAmt
                        deliveryAmt = it.deliveryAmt
                        applicantType = it.applicantType
                        orderCode = it.orderCode
                        reasonCode = it.reasonCode
                        reasonMessage = it.reasonMessage
                        remarks = it.remarks
                        trackCode = it.trackCode
                        trackCompany = it.trackCompany
                        trackNo = it.trackNo
                        auditTime = it.auditTime
                        gmtCreate = it.gmtCreate
                        auditRemark = it.auditRemark
                        entryList = it.entryList
                    }
                    // Observers receive 200 even when the response data was null, and in that case
                    // the fields keep their previous values.
                    receiveLiveData.value = 200
                }
                is BaseResult.Error -> loadState.value = response.message
            }
            // This runs after both branches, so the spinner is cleared on success and on error.
            loadingShow.value = false
        }
    }

    //公共
    fun common() {
        viewModelScope.launch {
            // On success logisticsLiveData receives the carrier list, or null when the response
            // has no data. No spinner is shown for this call.
            when (val response = apiCall { executeResponse(serviceApi.common(Any())) }) {
                is BaseResult.Success -> logisticsLiveData.value = response.data?.logisticsExpressList
                is BaseResult.Error -> loadState.value = response.message
            }
        }
    }

    //取消退货
    fun cancelReturn(returnCode: String) {
        val cancelReturnRequest = CancelReturnRequest().apply {
            // Inside apply, this is the request, because the bare name would refer to the
            // parameter.
            this.returnCode = returnCode
        }
        loadingShow.value = true
        viewModelScope.launch {
            when (val response = apiCall {
                executeResponse(serviceApi.cancelReturn(cancelReturnRequest))
            }) {
                is BaseResult.Success -> {
                    // Only the 200 signal is sent here, and the plain fields are not refreshed.
                    cancelReturnLiveData.value = 200
                }
                is BaseResult.Error -> loadState.value = response.message
            }
            loadingShow.value = false
        }
    }
}
