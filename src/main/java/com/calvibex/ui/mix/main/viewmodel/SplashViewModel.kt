/*
 * Splash-screen view model that runs two service calls in viewModelScope coroutines and publishes
 * their results as LiveData. requestData sends the load result to dataLiveData. noData requests
 * adverts with the argument "3" and sends the first item, or null, to splashLiveData. Failures
 * from either call put their message into the inherited loadState.
 */
package com.calvibex.ui.mix.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.AdvertBean
import com.calvibex.common.bean.AdvertRequest
import com.calvibex.common.bean.AdvertResponse
import com.calvibex.common.bean.CommonResponse
import com.calvibex.common.bean.EmptyRequest
import kotlinx.coroutines.launch

class SplashViewModel : BaseViewModel() {
    var dataLiveData = MutableLiveData<CommonResponse>()

    //广告页
    var splashLiveData = MutableLiveData<AdvertBean>()
    fun requestData() {
        viewModelScope.launch {
            val result = apiCall {
                serviceApi.load(EmptyRequest()).executeResponse()
            }
            // Any result that is neither Success nor Error leaves both LiveData fields unchanged.
            if (result is BaseResult.Success) {
                dataLiveData.value = result.data
            } else if (result is BaseResult.Error) {
                loadState.value = result.message
            }
        }
    }
    fun noData(){
        viewModelScope.launch {
            val result = apiCall {
                serviceApi.advert(AdvertRequest("3")).executeResponse()
            }
            if (result is BaseResult.Success<AdvertResponse>) {
                val items = result.data?.items
                // Only the first advert is used. A null or empty list posts null, so
                // splashLiveData gets a value either way.
                if (!items.isNullOrEmpty()) {
                    splashLiveData.value = items[0]
                } else {
                    splashLiveData.value = null
                }
            } else if (result is BaseResult.Error) {
                // On failure, null is posted as well as the error message, so splash observers
                // still receive an update.
                splashLiveData.value = null
                loadState.value = result.message
            }
        }
    }
}
