/*
 * Fetches message tabs and paged transaction messages in viewModelScope. Each call posts the
 * BaseResult returned by apiCall to its own LiveData, which observers such as the message center
 * fragment read.
 */
package com.calvibex.ui.my.lifecycle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.EmptyRequest
import com.calvibex.common.bean.MessageCenterRequest
import com.calvibex.common.bean.MessageCenterResponse
import com.calvibex.common.bean.MessageTabResponse
import com.calvibex.common.bean.Param
import kotlinx.coroutines.launch

class MessageCenterViewModel : BaseViewModel() {

    var messageTabLiveData = MutableLiveData<BaseResult<MessageTabResponse>>()
    var messageLiveData = MutableLiveData<BaseResult<MessageCenterResponse>>()

    fun getMessageTab() {
        viewModelScope.launch {
            messageTabLiveData.value = apiCall {
                val response = serviceApi.getMessageTab(EmptyRequest())
                executeResponse(response)
            }
        }
    }

    /**
     * Builds the request before launching, so the coroutine uses the page and isActive values
     * passed at call time.
     */
    fun getTxnMessage(page: Int, isActive: Int) {
        // the second request parameter keeps its default value
        val request = MessageCenterRequest(page, param = Param(isActive))
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so value can be set directly, and the
            // observer gets one result per call.
            messageLiveData.value = apiCall {
                val response = serviceApi.getTxnMessage(request)
                executeResponse(response)
            }
        }
    }
}
