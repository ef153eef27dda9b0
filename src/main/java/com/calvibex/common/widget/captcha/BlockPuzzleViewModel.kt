/*
 * Fetches a block-puzzle captcha and sends a check through the shared service API, each in
 * viewModelScope, posting wrapped results to two LiveData fields for the view to observe. pointStr
 * is saved before the check starts, so it holds those points when the result arrives.
 */
package com.calvibex.common.widget.captcha

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.CaptchaGetRequest
import com.calvibex.common.bean.CaptchaGetResponse
import kotlinx.coroutines.launch

class BlockPuzzleViewModel: BaseViewModel() {
    val captchaLiveData: MutableLiveData<BaseResult<CaptchaGetResponse>> = MutableLiveData<BaseResult<CaptchaGetResponse>>()

    fun loadCaptcha(body: CaptchaGetRequest) {
        viewModelScope.launch {
            captchaLiveData.value=apiCall{ executeResponse(serviceApi.getCaptcha(body)) }
        }
    }
    var pointStr: String=""
    val checkCaptchaLiveData: MutableLiveData<BaseResult<Any>> = MutableLiveData<BaseResult<Any>>()
    /**
     * Only body goes to the server; pointStr is kept locally in the field.
     */
    fun checkAsync(body: CaptchaGetRequest,pointStr:String) {
        this.pointStr=pointStr
        viewModelScope.launch {
            checkCaptchaLiveData.value=apiCall{ executeResponse(serviceApi.checkAsync(body)) }
        }
    }

}
