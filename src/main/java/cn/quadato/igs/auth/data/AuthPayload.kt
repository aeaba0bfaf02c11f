package cn.quadato.igs.auth.data

import com.google.gson.annotations.SerializedName

/**
 * 加密登录信息
 *
 */
data class AuthPayload(
    @SerializedName("data")
    val dataValue: String
)
