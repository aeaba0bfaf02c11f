// Stand-in for Fetch2's core helpers (fetch2core), which no registry serves: the shared cookie store of HTTP downloads.
package com.tonyodev.fetch2core

import java.net.CookieManager
import java.net.CookiePolicy

object FetchCoreUtils {
    @JvmStatic
    fun getDefaultCookieManager(): CookieManager {
        val cookieManager = CookieManager()
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
        return cookieManager
    }
}
