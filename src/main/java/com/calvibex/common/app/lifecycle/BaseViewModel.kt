/*
 * Base for view models that call the server. Each instance builds its own ApiService from
 * RetrofitHelper.get() and holds LiveData for a loading flag and a load-state string. Each request
 * helper only forwards to ApiRequestUtils.
 */
package com.calvibex.common.app.lifecycle

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvibex.base.http.RetrofitHelper
import com.calvibex.common.app.bean.BaseResponse
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.config.ApiService
import com.calvibex.common.utils.ApiRequestUtils
import kotlinx.coroutines.CoroutineScope

open class BaseViewModel : ViewModel(),
    LifecycleObserver {
    var serviceApi: ApiService =
        RetrofitHelper.get().create(ApiService::class.java)

    var loadingShow = MutableLiveData<Boolean>()

    var loadState = MutableLiveData<String>()

    suspend fun <T : Any> apiCall(call: suspend () -> BaseResult<T>) =
        ApiRequestUtils.apiCall {
            call()
        }

    /**
     * Both blocks default to null and run with a CoroutineScope receiver.
     */
    suspend fun <T : Any> executeResponse(
        response: BaseResponse<T>,
        successBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ) =
        ApiRequestUtils.executeResponse(response, successBlock, errorBlock)

    /**
     * This extension form lets a response handle itself, passing neither a success block nor an
     * error block.
     */
    suspend fun <T : Any> BaseResponse<T>.executeResponse() =
        ApiRequestUtils.executeResponse(this)
}
