/*
 * Holds the user and token data that Gson reads from snake_case JSON keys mapped by
 * SerializedName. Every property has a default, so Kotlin gives the class a no-argument
 * constructor and absent keys stay empty or 0. avatarUrl is the only computed value.
 */
package cn.quadato.igs.auth.data

import com.google.gson.annotations.SerializedName

/**
 * 用户主数据
 *
 */
data class Auth(
    @SerializedName("tenant_id")
    val tenantId: String = "",
    @SerializedName("role_name")
    val roleName: String = "",
    @SerializedName("role_id")
    val roleId: String = "",
    @SerializedName("user_id")
    val userId: String = "",
    @SerializedName("access_token")
    val accessToken: String = "",
    @SerializedName("refresh_token")
    val refreshToken: String = "",
    @SerializedName("license")
    val license: String = "",
    @SerializedName("user_name")
    val username: String = "",
    @SerializedName("nick_name")
    val nickName: String = "",
    @SerializedName("real_name")
    val realName: String = "",
    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("token_type")
    val tokenType: String = "",
    @SerializedName("expires_in")
    val expiresIn: Int = 0,
    @SerializedName("account")
    val account: String = "",
) {
    /**
     * Recomputed on each read by prefixing a fixed base address to avatar; an empty avatar yields
     * just the base, and a value such as "a.png" is appended as is.
     */
    val avatarUrl: String
        get() = "https://portal.example/api/" + avatar
}
