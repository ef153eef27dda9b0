/*
 * Wraps network calls so that callers get a BaseResult instead of an exception. apiCall runs a
 * request and maps each failure type to an Error with its own code. executeResponse turns a parsed
 * response into Success or Error by its status, running the matching optional block first.
 */
package com.calvibex.common.utils

import com.google.gson.JsonParseException
import com.calvibex.common.app.bean.BaseResponse
import com.calvibex.common.app.bean.BaseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.text.ParseException
import java.util.concurrent.CancellationException

object ApiRequestUtils {
    suspend fun <T : Any> apiCall(
        function: suspend () -> BaseResult<T>,
    ): BaseResult<T> {
        return try {
            function()
        } catch (e: Exception) {
            // Cancellation is caught like any other exception and becomes code 5000. Parse
            // failures give 5002, timeouts 5004, and HTTP and all other failures 5003.
            when (e) {
                is CancellationException -> BaseResult.Error(
                    null,
                    "5000",
                    "取消请求"
                )
                is JsonParseException, is JSONException, is ParseException -> BaseResult.Error(
                    null,
                    "5002",
                    "网络不给力"
                )
                is SocketTimeoutException -> BaseResult.Error(
                    null,
                    "5004",
                    "网络请求超时"
                )
                is HttpException -> {
                    // The HTTP error message is read from the error body, and a null body is
                    // parsed as an empty string. One specific code yields an empty message
                    // instead.
                    val errorResponse = e.response()?.errorBody()?.string()
                    val jsonUtils = JsonParseUtils.get(errorResponse ?: "")
                    val code = jsonUtils.parseCode() ?: ""
                    if (code == "32:8010") {
                        BaseResult.Error(null, "5003", "")
                    } else {
                        BaseResult.Error(null, "5003", jsonUtils.parseMsg())
                    }
                }
                else -> BaseResult.Error(
                    null,
                    "5003",
                    "网络请求失败"
                )
            }

        }
    }


    suspend fun <T : Any> executeResponse(
        response: BaseResponse<T>,
        successBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ): BaseResult<T> {
        return withContext(Dispatchers.IO) {
            // Success depends only on status "000000". The block runs on the IO dispatcher before
            // the result is built, and data and message pass through unchanged.
            if (response.status == "000000") {
                successBlock?.invoke(this)
                BaseResult.Success(response.data, response.status, response.message)
            } else {
                errorBlock?.invoke(this)
                BaseResult.Error(response.data, response.status, response.message)
            }
        }
    }
}
