/*
 * String constants used as @Named qualifiers; a provider and its injection site must use identical
 * text.
 */
package cn.quadato.igs.base.di

object InjectName {
    /**
     * Matches the literal "cache-dir" in BaseModule.provideCacheDir.
     */
    const val cacheDir = "cache-dir"

    const val tenantId = "tenant-id"
    const val accountId = "account-id"
    const val userKey = "user-key"
    const val roleId = "role-Id"
    const val userId = "user-Id"
    const val dataPassword = "data-password"

    const val authPreferences = "auth-preferences"
    /**
     * Used by BaseModule for the global MMKV store; cookieSharedPreferences below names the cookie
     * store.
     */
    const val globalSharedPreferences = "global_shared_preferences"
    const val cookieSharedPreferences = "cookie_shared_preferences"
    const val userPreferences = "user-preferences"
    const val authOkhttpClient = "auth-okhttp-client"
    const val okhttpInterceptors = "okhttp-interceptors"
    const val okhttpNetworkInterceptors = "okhttp-network-interceptors"
    const val okhttpVersionCheckClient = "okhttp-version-check-client"
}
