/*
 * Turns a failed Retrofit response into an exception whose result holds the parsed error body. The
 * body is parsed once, in the constructor. Unparsable or JSON-null bodies fall back to a
 * status-based result.
 */
package cn.quadato.igs.auth

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import retrofit2.HttpException
import retrofit2.Response

/**
 * 认证API HTTP错误异常类
 */
class AuthApiException(response: Response<*>) : HttpException(response) {
    /**
     * 错误信息对象
     */
    val result: AuthErrorResult

    init {
        result = try {
            val gson = Gson()
            // A missing body becomes "{}", so it is still parsed instead of taking the fallback.
            val errorBody = response.errorBody()?.string() ?: "{}"
            val authErrorResult =
                gson.fromJson(errorBody, AuthErrorResult::class.java)
                    ?: throw JsonSyntaxException("Empty error body")
            logError(authErrorResult.getDisplayMessage(), response.toString())
            authErrorResult
        } catch (e: JsonSyntaxException) {
            logError(response.message(), response.toString())
            // For a 502 response, error is "502" and, because code stays 0, the display message is
            // 未知错误(502).
            AuthErrorResult(response.code().toString(), "未知错误(${response.code()})")
        }
    }

    /**
     * 错误记录（空实现）
     */
    private fun logError(message: String, detail: String) {}
}
