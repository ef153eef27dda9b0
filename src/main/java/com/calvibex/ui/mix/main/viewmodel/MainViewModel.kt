/*
 * Each public method launches one service call in viewModelScope, wrapped by apiCall, which yields
 * a BaseResult. Success data goes to a LiveData per request, and findCartNum and requestData send
 * error messages to the loadState they share. The methods share no other state and need no call
 * order.
 */
package com.calvibex.ui.mix.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.CommonResponse
import com.calvibex.common.bean.EmptyRequest
import com.calvibex.common.bean.UserDetailResponse
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {


    var findCartLiveData = MutableLiveData<Int>()
    fun findCartNum() {
        viewModelScope.launch {
            when (val result = apiCall { serviceApi.findCartNum(EmptyRequest()).executeResponse() }) {
                is BaseResult.Success -> {
                    // A success whose data is null posts null, not zero.
                    findCartLiveData.value = result.data?.value
                }
                is BaseResult.Error -> {
                    // Both failing requests write to loadState, so the last error wins.
                    loadState.value = result.message
                }
            }
        }
    }


    var dataLiveData = MutableLiveData<CommonResponse>()
    fun requestData() {
        viewModelScope.launch {
            when (val result = apiCall { serviceApi.load(EmptyRequest()).executeResponse() }) {
                is BaseResult.Success -> {
                    dataLiveData.value = result.data
                }
                is BaseResult.Error -> {
                    loadState.value = result.message
                }
            }
        }

    }
    var detailsLiveData = MutableLiveData<BaseResult<UserDetailResponse>>()
    fun requestDetailsData() {
        viewModelScope.launch {
            // The whole BaseResult is posted, so observers must handle Success and Error
            // themselves.
            detailsLiveData.value = apiCall { serviceApi.detail(Any()).executeResponse() }
        }

    }

    fun syncCoupon(){
        viewModelScope.launch {
            // The result is discarded, so success or failure never reaches the UI.
            apiCall { serviceApi.syncCoupon(Any()).executeResponse() }
        }
    }

    fun areaJson(){
        viewModelScope.launch {
            // Like syncCoupon, the outcome is dropped.
            apiCall { serviceApi.areaJson(Any()).executeResponse() }
        }
    }


}
