/*
 * Sends a tracking-number update to the server inside viewModelScope and reports the outcome,
 * broadcasting an EventBus event on success and putting the error message into loadState on
 * failure.
 */
package com.calvibex.ui.mix.my.viewmodel

import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.UpdateTrackNoRequest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

open class ReturnModeViewModel : BaseViewModel() {

    /**
     * 修改快递单号
     * @param vo 修改快递单号的请求
     */
    fun updateTrackNo(vo: UpdateTrackNoRequest) {
        loadingShow.value = true
        viewModelScope.launch {
            val result = apiCall {
                executeResponse(serviceApi.updateTrackNo(vo))
            }
            // The loading flag clears before branching, so it goes off on both the success and the
            // error path.
            loadingShow.value = false
            when (result) {
                is BaseResult.Success -> EventBus.getDefault().post(BaseEvent("return_dialog_success"))
                is BaseResult.Error -> loadState.value = result.message
            }
        }

    }

}
