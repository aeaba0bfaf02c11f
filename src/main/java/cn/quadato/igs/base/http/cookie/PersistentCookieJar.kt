package cn.quadato.igs.base.http.cookie

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * A cookie jar that keeps the cookies of this run in the cache and the lasting ones also in the
 * persistor, so they are sent again after a restart. Expired cookies are dropped when met.
 */
class PersistentCookieJar(
    private val cache: ThreadSafeSetCookieCache,
    private val persistor: SharedPrefsCookiePersistor
) : CookieJar {

    init {
        cache.addAll(persistor.loadAll())
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cache.addAll(cookies)
        persistor.saveAll(cookies.filter { it.persistent })
        persistor.removeAll(cookies.filter { !it.persistent })
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val (expired, valid) = cache.all().partition { it.expiresAt < now }
        if (expired.isNotEmpty()) {
            cache.removeAll(expired)
            persistor.removeAll(expired)
        }
        return valid.filter { it.matches(url) }
    }
}
