/*
 * Backs the login screen with three separate requests that share one LoginRepository and the
 * inherited loadingShow flag. Each method follows the same order: raise the flag, await the
 * repository call in viewModelScope, publish its BaseResult to that request's own LiveData, then
 * lower the flag; the launched work is cancelled when the ViewModel is cleared.
 */
package com.calvibex.ui.login.lifecycle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.CodeLoginRequest
import com.calvibex.common.bean.TokenResponse
import com.calvibex.common.bean.WxCodeLoginRequest
import com.calvibex.ui.login.repository.LoginRepository
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {
    private val loginRepository = LoginRepository()

    //获取手机验证码
    val codeLiveData = MutableLiveData<BaseResult<Any>>()
    fun getVerificationCode(vo: CodeLoginRequest) {
        //执行网络请求之前显示loading
        loadingShow.value = true
        viewModelScope.launch {
            codeLiveData.value = loginRepository.getVerificationCode(vo)
            //请求完毕隐藏loading
            loadingShow.value = false
        }
    }

    //验证码登录
    val codeLoginLiveData = MutableLiveData<BaseResult<TokenResponse>>()
    /**
     * Takes the same CodeLoginRequest type as getVerificationCode, so one request object can serve
     * both the code fetch and the login.
     */
    fun codeLogin(vo: CodeLoginRequest) {
        //执行网络请求之前显示loading
        loadingShow.value = true
        viewModelScope.launch {
            codeLoginLiveData.value = loginRepository.codeLogin(vo)
            //请求完毕隐藏loading
            loadingShow.value = false
        }

    }

    //微信登录
    val wxLoginLiveData = MutableLiveData<BaseResult<TokenResponse>>()
    fun wxLogin(vo: WxCodeLoginRequest) {
        //执行网络请求之前显示loading
        loadingShow.value = true
        viewModelScope.launch {
            wxLoginLiveData.value = loginRepository.wxLogin(vo)
            //请求完毕隐藏loading
            loadingShow.value = false
        }
    }


}
