/*
 * Submits the user's profile through LoginRepository.userInfoLogin in two ways: userInfoLogin
 * shows loading and publishes the TokenResponse result to its LiveData, while defaultUserInfo
 * sends the same request silently.
 */
package com.calvibex.ui.login.lifecycle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.TokenResponse
import com.calvibex.common.bean.UserInfoLoginRequest
import com.calvibex.ui.login.repository.LoginRepository
import kotlinx.coroutines.launch

class PerfectInfoViewModel : BaseViewModel() {
    val loginRepository = LoginRepository()

    //用户信息登录
    val userInfoLoginLiveData = MutableLiveData<BaseResult<TokenResponse>>()
    fun userInfoLogin(vo: UserInfoLoginRequest) {
        //执行网络请求之前显示loading
        loadingShow.value = true
        viewModelScope.launch {
            userInfoLoginLiveData.value = loginRepository.userInfoLogin(vo)
            //请求完毕隐藏loading
            loadingShow.value = false
        }
    }

    /**
     * No loading flag is touched and the result is discarded, so observers of
     * userInfoLoginLiveData never see this call's outcome.
     */
    fun defaultUserInfo(vo: UserInfoLoginRequest) {
        viewModelScope.launch {
            loginRepository.userInfoLogin(vo)
        }
    }

}
