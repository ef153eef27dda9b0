/*
 * Runs the invoice screen's network calls: loading bill info, submitting an update and uploading
 * an image. Each method sets loadingShow, launches in viewModelScope and wraps the service call in
 * apiCall and executeResponse. It then posts the success payload to its own LiveData or the error
 * message to the shared loadState, and clears loadingShow. The three LiveData fields are set only
 * on success.
 */
package com.calvibex.ui.mix.promotion.invoice.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.BillResponse
import com.calvibex.common.bean.UpdateBillRequest
import com.calvibex.common.bean.UploadImgResponse

import kotlinx.coroutines.launch

import okhttp3.MultipartBody

class InvoiceViewModel : BaseViewModel() {

    var billInfoLiveData = MutableLiveData<BillResponse>()

    //提交发票信息
    var updateBillLiveData = MutableLiveData<String>()

    var uploadImgLiveData = MutableLiveData<UploadImgResponse>()


    fun selectBillInfo() {
        loadingShow.value = true
        viewModelScope.launch {
            // The request argument is a bare Any() instance.
            val result = apiCall { executeResponse(serviceApi.selectBillInfo(Any())) }
            when (result) {
                is BaseResult.Success -> {
                    billInfoLiveData.value = result.data
                }

                is BaseResult.Error -> {
                    // All three calls report errors through this one loadState, so an observer
                    // cannot tell which call failed.
                    loadState.value = result.message
                }
            }
            // Reached after either branch, so the loader is cleared on success and on error.
            loadingShow.value = false

        }
    }

    fun updateBillInfo(vo: UpdateBillRequest) {
        loadingShow.value = true
        viewModelScope.launch {
            val result = apiCall { executeResponse(serviceApi.updateBillInfo(vo)) }
            when (result) {
                is BaseResult.Success -> {
                    //直接显示成功
                    updateBillLiveData.value = "提交成功"
                }

                is BaseResult.Error -> {
                    loadState.value = result.message
                }
            }
            loadingShow.value = false

        }

    }

    /**
     * Takes an already built multipart part; the server's response reaches observers through
     * uploadImgLiveData.
     */
    fun uploadImg(body: MultipartBody.Part) {
        loadingShow.value = true
        viewModelScope.launch {
            val result = apiCall { executeResponse(serviceApi.uploadImg(body)) }
            when (result) {
                is BaseResult.Success -> {
                    uploadImgLiveData.value = result.data
                }

                is BaseResult.Error -> {
                    loadState.value = result.message
                }
            }
            loadingShow.value = false

        }

    }
}
