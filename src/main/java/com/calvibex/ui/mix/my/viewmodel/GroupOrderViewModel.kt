/*
 * Wraps four group-order service calls for the screen: each public method starts a coroutine in
 * viewModelScope, runs the call through apiCall and executeResponse, and stores the BaseResult in
 * its own LiveData for observers. Receive and invite-friends also set loadingShow true before the
 * request and false after it, while paging and logistics leave it untouched.
 */
package com.calvibex.ui.mix.my.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.AssembleDetailResponse
import com.calvibex.common.bean.AssembleOrderResponse
import com.calvibex.common.bean.AssemblePageOrderRequest
import com.calvibex.common.bean.LoadLogisticsInfoRequest
import com.calvibex.common.bean.LogisticsPackageParentResponse
import com.calvibex.common.bean.ReceiveRequest
import com.calvibex.common.bean.ShareResponse
import kotlinx.coroutines.launch

class GroupOrderViewModel : BaseViewModel() {
    var dataLiveData: MutableLiveData<BaseResult<AssembleOrderResponse>> = MutableLiveData()

    fun pageOrder(vo: AssemblePageOrderRequest) {
        viewModelScope.launch {
            // Assigning value directly, not postValue, works here because viewModelScope runs its
            // coroutines on the main dispatcher.
            dataLiveData.value = apiCall { executeResponse(serviceApi.orderinfogroup(vo)) }
        }
    }

    val receiveLiveData: MutableLiveData<BaseResult<Any>> = MutableLiveData()

    fun receive(vo: ReceiveRequest) {
        loadingShow.value = true
        viewModelScope.launch {
            receiveLiveData.value = apiCall { executeResponse(serviceApi.receive(vo)) }
            // The result is set before loading is cleared, so observers see the outcome first.
            loadingShow.value = false
        }
    }

    val shareFriendLiveData: MutableLiveData<BaseResult<ShareResponse>> = MutableLiveData()

    fun inviteFriends(vo: AssembleDetailResponse) {
        loadingShow.value = true
        viewModelScope.launch {
            shareFriendLiveData.value = apiCall { executeResponse(serviceApi.inviteFriends(vo)) }
            loadingShow.value = false
        }
    }

    var logisticsLiveData: MutableLiveData<BaseResult<LogisticsPackageParentResponse>> =
        MutableLiveData()

    fun loadLogisticsInfo(orderCode: String) {
        // Each call builds a new request object, so overlapping calls never share one.
        val request = LoadLogisticsInfoRequest()
        request.orderCode = orderCode
        viewModelScope.launch {
            logisticsLiveData.value =
                apiCall { executeResponse(serviceApi.loadLogisticsInfo(request)) }
        }
    }
}
