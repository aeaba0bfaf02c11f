/*
 * Stores each cookie as a JSON string under the same identity key that ThreadSafeSetCookieCache
 * uses, so saving a cookie with the same scheme, domain, path, name and hostOnly overwrites its
 * entry, and removal finds it by that key.
 */
package cn.quadato.igs.base.http.cookie

import com.tencent.mmkv.MMKV
import javax.inject.Inject
import okhttp3.Cookie
import org.json.JSONObject

/**
 * Keeps the cookies that should outlive the app (those with an expiry) in an MMKV store, one entry
 * per cookie.
 */
class SharedPrefsCookiePersistor @Inject constructor(private val sp: MMKV) {

    /**
     * Reads every key in this MMKV instance; any entry that is not valid cookie JSON decodes to
     * null and mapNotNull drops it.
     */
    fun loadAll(): List<Cookie> = sp.allKeys()?.mapNotNull { key ->
        sp.decodeString(key)?.let { decode(it) }
    } ?: emptyList()

    fun saveAll(cookies: Collection<Cookie>) {
        cookies.forEach { sp.encode(it.identity(), encode(it)) }
    }

    fun removeAll(cookies: Collection<Cookie>) {
        cookies.forEach { sp.removeValueForKey(it.identity()) }
    }

    /**
     * clearAll empties the whole MMKV instance, whatever keys it holds.
     */
    fun clear() {
        sp.clearAll()
    }

    private fun encode(cookie: Cookie): String = JSONObject().apply {
        put("name", cookie.name)
        put("value", cookie.value)
        put("expiresAt", cookie.expiresAt)
        put("domain", cookie.domain)
        put("path", cookie.path)
        put("secure", cookie.secure)
        put("httpOnly", cookie.httpOnly)
        put("hostOnly", cookie.hostOnly)
    }.toString()

    /**
     * A missing field or a value Cookie.Builder rejects makes this return null instead of
     * throwing.
     */
    private fun decode(text: String): Cookie? = runCatching {
        val json = JSONObject(text)
        val domain = json.getString("domain")
        Cookie.Builder().apply {
            name(json.getString("name"))
            value(json.getString("value"))
            expiresAt(json.getLong("expiresAt"))
            // hostOnlyDomain makes the cookie match only that exact host; domain() also matches
            // its subdomains.
            if (json.getBoolean("hostOnly")) hostOnlyDomain(domain) else domain(domain)
            path(json.getString("path"))
            if (json.getBoolean("secure")) secure()
            if (json.getBoolean("httpOnly")) httpOnly()
        }.build()
    }.getOrNull()
}
