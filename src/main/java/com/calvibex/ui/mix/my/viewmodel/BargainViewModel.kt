/*
 * Loads one page of a list from the service and publishes the wrapped result, success or error,
 * through dataLiveData for observers.
 */
package com.calvibex.ui.mix.my.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.QueryListRequest
import com.calvibex.common.bean.QueryListResponse
import kotlinx.coroutines.launch

class BargainViewModel: BaseViewModel() {
   val dataLiveData = MutableLiveData<BaseResult<QueryListResponse>>()
    fun queryList(pageNo: Int) {
        viewModelScope.launch {
            val request = QueryListRequest()
            // The request holds the page number as text, so page 2 is sent as "2".
            request.pageNo = pageNo.toString()
            // Each call replaces the previous value.
            dataLiveData.value = apiCall {
                executeResponse(serviceApi.queryList(request))
            }
        }
    }
}
