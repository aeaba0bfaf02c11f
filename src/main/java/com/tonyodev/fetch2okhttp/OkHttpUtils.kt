@file:JvmName("OkHttpUtils")

package com.tonyodev.fetch2okhttp

import com.tonyodev.fetch2core.FetchCoreUtils
import java.net.CookieManager
import okhttp3.CookieJar
import okhttp3.JavaNetCookieJar

/**
 * Adapts the CookieManager returned by FetchCoreUtils.getDefaultCookieManager() into an OkHttp CookieJar.
 */
fun getDefaultCookieJar(): CookieJar {
    val manager: CookieManager = FetchCoreUtils.getDefaultCookieManager()
    return JavaNetCookieJar(manager)
}
