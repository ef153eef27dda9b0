package com.calvibex.base.http.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request line and its response code, time and body; the body is peeked, so the caller
 * still reads it in full.
 */
class HttpLogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.d(TAG, "--> ${request.method} ${request.url}")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val ms = (System.nanoTime() - start) / 1_000_000
        Log.d(TAG, "<-- ${response.code} ${request.url} (${ms}ms) ${response.peekBody(MAX_LOG_BYTES).string()}")
        return response
    }

    companion object {
        private const val TAG = "HttpLog"
        private const val MAX_LOG_BYTES = 64 * 1024L
    }
}
