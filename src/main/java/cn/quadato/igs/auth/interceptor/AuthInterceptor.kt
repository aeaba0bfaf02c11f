package cn.quadato.igs.auth.interceptor

import cn.quadato.igs.auth.AuthManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Signs each request of the app's clients with the session's access token. A 401 answer renews
 * the token once with the refresh token and repeats the request; when that fails the session ends.
 */
class AuthInterceptor(private val authManager: AuthManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val auth = authManager.serverAuth ?: return chain.proceed(chain.request())
        val response = chain.proceed(sign(chain.request(), auth.accessToken))
        if (response.code != 401) {
            return response
        }
        val renewed = authManager.refreshServerAuth(auth.accessToken)
        if (renewed == null) {
            authManager.forceLogout("登录已过期，请重新登录")
            return response
        }
        response.close()
        return chain.proceed(sign(chain.request(), renewed.accessToken))
    }

    private fun sign(request: Request, accessToken: String): Request {
        return request.newBuilder()
            .header(HEADER_AUTH, "Bearer $accessToken")
            .header("Tenant-Id", AuthBasicInterceptor.TENANT_ID)
            .build()
    }

    companion object {
        const val HEADER_AUTH = "Blade-Auth"
    }
}
