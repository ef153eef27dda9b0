/*
 * Sends user detail, logout and avatar upload requests in viewModelScope and publishes each
 * outcome through LiveData. Details and uploads pass on the BaseResult unchanged, while logout
 * reduces it to the code 200 or a loadState message. Logout and upload raise loadingShow before
 * launching and lower it once the call returns.
 */
package com.calvibex.ui.mix.my.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.UserDetailResponse
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class PerInfoViewModel : BaseViewModel() {

    var logoutLiveData = MutableLiveData<Int>()
    var detailsLiveData = MutableLiveData<BaseResult<UserDetailResponse>>()
    var fileLiveData = MutableLiveData<BaseResult<Any>>()

    fun requestDetailsData() {
        viewModelScope.launch {
            // No loading flag is set for details; observers get the BaseResult, success or error,
            // as the only signal.
            detailsLiveData.value = apiCall {
                val emptyRequestBody = Any()
                executeResponse(serviceApi.detail(emptyRequestBody))
            }
        }
    }

    fun requestLogout() {
        loadingShow.value = true
        viewModelScope.launch {
            val apiCall = apiCall {
                val emptyRequestBody = Any()
                executeResponse(serviceApi.logout(emptyRequestBody))
            }
            // Logout observers see 200 only on success; an error's message goes to loadState
            // instead.
            when (apiCall) {
                is BaseResult.Success -> logoutLiveData.value = 200
                is BaseResult.Error -> loadState.value = apiCall.message
            }
            loadingShow.value = false
        }
    }

    fun requestFileData(fileUrl: String) {
        val file = File(fileUrl)
        // The media type is fixed to image/jpg, and the part is sent under the field name avatar
        // with the file's own name.
        val requestFile = file.asRequestBody("image/jpg".toMediaTypeOrNull())
        val body =
            MultipartBody.Part.createFormData("avatar", file.name, requestFile)
        loadingShow.value = true
        viewModelScope.launch {
            fileLiveData.value = apiCall {
                executeResponse(serviceApi.changeInfo(body))
            }
            loadingShow.value = false
        }
    }
}
