package cn.quadato.igs.auth.interceptor

import android.util.Base64
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

/**
 * For the auth client (blade-auth): names the app as an OAuth client with HTTP Basic credentials
 * and names the tenant.
 */
class AuthBasicInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val basic = Base64.encodeToString("$CLIENT_ID:$CLIENT_SECRET".toByteArray(), Base64.NO_WRAP)
        val request = chain.request().newBuilder()
            .header("Authorization", "Basic $basic")
            .header("Tenant-Id", TENANT_ID)
            .build()
        return chain.proceed(request)
    }

    companion object {
        const val CLIENT_ID = "igs_app"
        const val CLIENT_SECRET = "igs_app_secret"
        const val TENANT_ID = "433489"
    }
}
