/*
 * Backs the phone-binding screen: each method sets the inherited loadingShow flag, runs one
 * LoginRepository request in viewModelScope, posts the BaseResult to its own LiveData for the view
 * to observe, then clears the flag.
 */
package com.calvibex.ui.login.lifecycle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.BindPhoneRequest
import com.calvibex.common.bean.CodeLoginRequest
import com.calvibex.common.bean.TokenResponse
import com.calvibex.ui.login.repository.LoginRepository
import kotlinx.coroutines.launch

class BindPhoneViewModel : BaseViewModel() {
    private val loginRepository = LoginRepository()

    //获取手机验证码
    val codeLiveData = MutableLiveData<BaseResult<Any>>()

    fun getVerificationCode(vo: CodeLoginRequest) {
        //执行网络请求之前显示loading
        loadingShow.value = true
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so setting value directly is allowed; the
            // LiveData changes only after the repository call returns.
            codeLiveData.value = loginRepository.getVerificationCode(vo)
            //请求完毕隐藏loading
            loadingShow.value = false
        }
    }

    //绑定手机号
    val bindPhoneLiveData = MutableLiveData<BaseResult<TokenResponse>>()

    fun bindPhone(vo: BindPhoneRequest) {
        //执行网络请求之前显示loading
        loadingShow.value = true
        viewModelScope.launch {
            bindPhoneLiveData.value = loginRepository.bindPhone(vo)
            //请求完毕隐藏loading
            loadingShow.value = false
        }

    }
}
