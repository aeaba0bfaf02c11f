/*
 * Builds APIService once, on first use and under a lock, and getAPiService returns that same
 * instance each time. Each request passes through RequestHeaderInterceptor and then
 * ResponseInterceptor. Connecting times out after 15 seconds and each read after 20. Bodies are
 * converted by Gson, and calls can return RxJava 2 types.
 */
package com.caldavio.smartvm.business.net

import com.caldavio.smartvm.business.net.interceptor.RequestHeaderInterceptor
import com.caldavio.smartvm.business.net.interceptor.ResponseInterceptor
import com.caldavio.smartvm.business.net.service.APIService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The one client of the video-meeting service: requests are signed by RequestHeaderInterceptor.
 */
object RetrofitUtil {

    private val apiService: APIService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Interceptors run in the order they are added.
        val client = OkHttpClient.Builder()
            .connectTimeout(NetConstants.CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(NetConstants.READ_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(RequestHeaderInterceptor())
            .addInterceptor(ResponseInterceptor())
            .build()
        Retrofit.Builder()
            .baseUrl(NetConstants.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(APIService::class.java)
    }

    fun getAPiService(): APIService = apiService
}
