/*
 * Base for repositories: each instance gets an ApiService from the shared RetrofitHelper.
 * Subclasses wrap a request in apiCall and pass a BaseResponse to executeResponse to get a
 * BaseResult. Both methods hand the work to ApiRequestUtils.
 */
package com.calvibex.common.app.repository

import com.calvibex.base.http.RetrofitHelper
import com.calvibex.common.app.bean.BaseResponse
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.config.ApiService
import com.calvibex.common.utils.ApiRequestUtils
import kotlinx.coroutines.CoroutineScope

open class BaseRepository {

    /**
     * Built when each repository is constructed; since it is a var, a subclass or caller can
     * replace it.
     */
    var apiService: ApiService = RetrofitHelper.get().create(ApiService::class.java)

    /**
     * 函数名称：apiCall
     * 函数功能：接收api方法
     * */
    suspend fun <T : Any> apiCall(block: suspend () -> BaseResult<T>): BaseResult<T> {
        return ApiRequestUtils.apiCall { block.invoke() }
    }

    /**
     * 函数名称：executeResponse
     * 函数功能：统一处理网络请求返回参数
     * 参数说明：response为返回数据，successBlock为成功参数，errorBlock为失败参数
     */
    suspend fun <T : Any> executeResponse(response: BaseResponse<T>,
                                          successBlock: (suspend CoroutineScope.() -> Unit)? = null,
                                          errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ): BaseResult<T> {
        // Both blocks default to null, so callers may pass only one of them or neither.
        return ApiRequestUtils.executeResponse(response, successBlock, errorBlock)
    }
}
