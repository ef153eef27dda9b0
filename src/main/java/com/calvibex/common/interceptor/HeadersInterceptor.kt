/*
 * Signs OkHttp requests aimed at BASE_URL + "api". It adds token and device headers, and rewrites
 * the query with accessToken, channel and timestamp, sorted, plus an MD5 signature. updateUrl
 * builds both the sent query and the hashed one from parameters that urlSplit extracts. Every
 * response body is peeked, and code "32:8010" logs the user out and opens login, yet the response
 * is still returned.
 */
package com.calvibex.common.interceptor

import android.content.Context
import com.calvibex.base.utils.MD5Util
import com.calvibex.base.utils.PackageUtils
import com.calvibex.base.utils.SystemUtils
import com.calvibex.common.config.Constants
import com.calvibex.common.config.URLConfig
import com.calvibex.common.utils.JsonParseUtils
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class HeadersInterceptor(val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var mBuilder = chain.request().newBuilder()
        lateinit var latestUrl: String
        val oldUrl = chain.request().url.toString()
        // Requests outside the API base keep their original headers and URL.
        if (oldUrl.contains(URLConfig.BASE_URL + "api")) {
            val token = Constants.getToken()
            // Whole seconds since the epoch; the same value feeds both the sent URL and the hashed
            // string.
            val timestamp = (System.currentTimeMillis() / 1000).toString()
            latestUrl = updateUrl(true, oldUrl, token, timestamp)
            val signatureUrl = updateUrl(false, oldUrl, token, timestamp)
            // Hashes "/" plus the signing variant, where the token is appended to the timestamp
            // value.
            val signature = MD5Util.md5("/$signatureUrl").lowercase(Locale.ROOT)
            mBuilder = mBuilder
                .addHeader("X-Token", token)
                .addHeader("X-Channel", "2")
                .addHeader("X-Version",
                    PackageUtils.getVersionName(context))
                .addHeader("X-Device-Id",
                    Constants.getRegistrationID(context))
                .addHeader("X-Device-Model", SystemUtils.systemModel)
                .addHeader("X-Device-OS", SystemUtils.systemVersion)
                .addHeader("X-Push-Id",
                    Constants.getRegistrationID(context))
                .url(URLConfig.BASE_URL + latestUrl + "&signature=$signature")
        }

        //获取响应
        val response = chain.proceed(mBuilder.build())
        response.body?.let {
            val source = it.source()
            // Buffers the whole body and reads a clone, so the caller still receives an unread
            // body.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer.clone()
            val bodyResponseStr = buffer.readString(UTF8)
            if ("32:8010" == JsonParseUtils.get(bodyResponseStr).parseCode()) { //token过期
                Constants.logout(context)
                Constants.loginActivity(context)
            }
        }
        return response.newBuilder().build()
    }

    private fun updateUrl(
        signature: Boolean,
        oldUrl: String,
        token: String,
        timestamp: String,
    ): String {
        val list = urlSplit(oldUrl)
        //添加固定参数
        list.add("accessToken=$token")
        list.add("channel=2")
        // The sent query gets the bare timestamp; the hashed one gets the timestamp followed by
        // the token.
        if (signature) list.add("timestamp=$timestamp")
        else list.add("timestamp=$timestamp$token")
        //从小到大进行排序
        list.sort()
        //拼接url
        val url = oldUrl.replace(URLConfig.BASE_URL, "")
            .split(Regex("[?]"))
        // Rebuilds the path with sorted parameters. "api/x?b=2&a=1" gives
        // "api/x?a=1&accessToken=T&b=2&channel=2&timestamp=S".
        var newUrl = url[0]
        for (item in list) {
            // Puts "?" before the first parameter and "&" before the rest. The list is sorted by
            // whole "key=value" strings.
            newUrl += (if (newUrl.indexOf("?") < 0) "?" else "&") + item
        }
        return newUrl
    }

    //截取参数
    private fun urlSplit(url: String): MutableList<String> {
        val arr = url.split(Regex("[?]"))
        //未匹配成功
        var parameter = ""
        if (url.length > 1) {
            if (arr.size > 1)
                // With several "?" marks, only the text after the last one is kept.
                for (i in 1 until arr.size) {
                    parameter = arr[i]
                }
        }
        val list = mutableListOf<String>()
        val pieces = parameter.split(Regex("[&]"))
        // Empty pieces are dropped, so "a=1&&b=2" yields two parameters, and a URL without a query
        // yields none.
        for (piece in pieces) if (piece.isNotEmpty()) list.add(piece)
        return list
    }

    companion object {
        private val UTF8 = Charset.forName("UTF-8")
    }
}
