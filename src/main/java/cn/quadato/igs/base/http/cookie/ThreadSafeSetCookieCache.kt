package cn.quadato.igs.base.http.cookie

import javax.inject.Inject
import okhttp3.Cookie

/**
 * The cookies of this run, one per name, domain and path (a new one replaces the old). Safe to
 * use from several threads.
 */
class ThreadSafeSetCookieCache @Inject constructor() {

    private val cookies = LinkedHashMap<String, Cookie>()

    @Synchronized
    fun addAll(newCookies: Collection<Cookie>) {
        newCookies.forEach { cookies[it.identity()] = it }
    }

    @Synchronized
    fun removeAll(old: Collection<Cookie>) {
        old.forEach { cookies.remove(it.identity()) }
    }

    @Synchronized
    fun all(): List<Cookie> = cookies.values.toList()

    @Synchronized
    fun clear() {
        cookies.clear()
    }
}

internal fun Cookie.identity(): String =
    "${if (secure) "https" else "http"}://$domain$path|$name|$hostOnly"
