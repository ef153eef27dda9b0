/*
 * Sends each login request to the inherited apiService and returns its reply as a BaseResult.
 * Every method runs the same two steps inside apiCall: the service call, then executeResponse on
 * that response. All six methods therefore share whatever handling those inherited helpers apply.
 * Five methods yield a TokenResponse; the verification-code request yields BaseResult<Any>.
 */
package com.calvibex.ui.login.repository

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.repository.BaseRepository
import com.calvibex.common.bean.BindPhoneRequest
import com.calvibex.common.bean.CodeLoginRequest
import com.calvibex.common.bean.OneKeyLoginRequest
import com.calvibex.common.bean.TokenResponse
import com.calvibex.common.bean.UserInfoLoginRequest
import com.calvibex.common.bean.WxCodeLoginRequest

class LoginRepository : BaseRepository() {

    /**
     * Takes the same CodeLoginRequest type as codeLogin, but its result is typed Any, so callers
     * get no typed payload.
     */
    suspend fun getVerificationCode(vo: CodeLoginRequest): BaseResult<Any> {
        return apiCall {
            val response = apiService.getVerificationCode(vo)
            // executeResponse runs inside the apiCall block, so both the request and the
            // unwrapping of its response go through apiCall.
            executeResponse(response)
        }
    }

    suspend fun codeLogin(vo: CodeLoginRequest): BaseResult<TokenResponse> {
        return apiCall {
            val response = apiService.codeLogin(vo)
            executeResponse(response)
        }
    }

    suspend fun oneKeyLogin(vo: OneKeyLoginRequest): BaseResult<TokenResponse> {
        return apiCall {
            val response = apiService.oneKeyLogin(vo)
            executeResponse(response)
        }
    }

    suspend fun wxLogin(vo: WxCodeLoginRequest): BaseResult<TokenResponse> {
        return apiCall {
            val response = apiService.wxLogin(vo)
            executeResponse(response)
        }
    }

    /**
     * Yields a TokenResponse like the login methods.
     */
    suspend fun bindPhone(vo: BindPhoneRequest): BaseResult<TokenResponse> {
        return apiCall {
            // This is the only method whose service call has a different name from the method
            // itself.
            val response = apiService.bindMobileNo(vo)
            executeResponse(response)
        }

    }

    suspend fun userInfoLogin(vo: UserInfoLoginRequest): BaseResult<TokenResponse> {
        return apiCall {
            val response = apiService.userInfoLogin(vo)
            executeResponse(response)
        }
    }

}
