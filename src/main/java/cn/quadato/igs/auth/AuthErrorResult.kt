/*
 * Holds an authentication error body as Gson maps it from JSON. It also holds named error values
 * and decides which text to display.
 */
package cn.quadato.igs.auth

import com.google.gson.annotations.SerializedName

/**
 * 认证错误结果数据类
 */
data class AuthErrorResult(
    @SerializedName("error")
    val error: String = "",

    @SerializedName("error_description")
    private val errorDescription: String = "",

    @SerializedName("code")
    val code: Int = 0,

    @SerializedName("msg")
    var message: String = "",

    @SerializedName("socialId")
    var socialId: String = ""
) {
    companion object {
        const val ACCOUNT_UNBIND = "account_unbind"
        const val ACCOUNT_ALREADY_BIND = "account_already_bind"
        const val SOCIAL_ERROR = "social_error"
    }

    /**
     * A positive code selects msg. Zero or a negative code falls back to error_description. For
     * example, code 0 with description "expired" displays "expired".
     */
    fun getDisplayMessage(): String {
        return if (code > 0) this.message else this.errorDescription
    }
}
