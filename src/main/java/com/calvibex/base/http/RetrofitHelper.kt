/*
 * Keeps one shared Retrofit setup for HTTP calls: get() lazily creates the single helper, whose
 * init stores an OkHttpClient.Builder with 15-second timeouts and connection retry in the
 * companion's shared fields. Callers may chain addInterceptor onto that builder, then must call
 * build(baseUrl) before create(). build appends a logging interceptor, builds the client and wraps
 * it in a Gson-converting Retrofit. Calling create before build throws, because mRetrofit is
 * lateinit and still unset.
 */
package com.calvibex.base.http

import com.calvibex.base.http.interceptor.HttpLogInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitHelper {
    companion object {
        private var instance : RetrofitHelper? = null
        private get
        lateinit var builder: OkHttpClient.Builder
        lateinit var okHttpClient : OkHttpClient
        lateinit var mRetrofit : Retrofit
        private fun getInstance():RetrofitHelper?{
            if (null == instance){
                instance = RetrofitHelper()
            }
            return instance
        }

        /**
         * Synchronized on the companion, so concurrent first calls cannot each construct a helper
         * and reset the shared builder.
         */
        @Synchronized
        fun get():RetrofitHelper{
            return getInstance() ?: get()
        }
    }
    fun addInterceptor(interceptor : Interceptor): RetrofitHelper {
        builder.addInterceptor(interceptor)
        return this
    }
    init {
        builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
    }

    fun build(baseUrl: String) {
        // Added here, the logging interceptor follows every interceptor chained in before build.
        builder
            .addInterceptor(HttpLogInterceptor())
        okHttpClient = builder.build()

        mRetrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()

    }

    fun <T> create(mClass: Class<T>): T {
        return mRetrofit.create(mClass)
    }
}
