@file:JvmName("OkHttpUtils")

package com.tonyodev.fetch2okhttp

import com.tonyodev.fetch2core.FetchCoreUtils
import java.net.CookieManager
import okhttp3.CookieJar
import okhttp3.JavaNetCookieJar

/**
 * Adapts the CookieManager returned by FetchCoreUtils.j() into an OkHttp CookieJar.
 */
fun a(): CookieJar {
    val manager: CookieManager = FetchCoreUtils.j()
    return JavaNetCookieJar(manager)
}
