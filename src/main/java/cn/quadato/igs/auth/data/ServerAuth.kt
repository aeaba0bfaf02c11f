/*
 * Carries the access and refresh tokens, the server and client random strings and a
 * change-password flag, each bound by Gson to the JSON key named above it.
 */
package cn.quadato.igs.auth.data

import com.google.gson.annotations.SerializedName

data class ServerAuth(
    @SerializedName("access_token")
    var accessToken: String = "",
    @SerializedName("refresh_token")
    var refreshToken: String = "",
    @SerializedName("serverRandom")
    var serverRandom: String = "",
    @SerializedName("clientRandom")
    var clientRandom: String = "",
    @SerializedName("changePassword")
    var changePassword: Boolean = false
)
