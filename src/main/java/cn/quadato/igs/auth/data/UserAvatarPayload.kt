/*
 * Holds account, user id, real name and avatar strings; the id property is read from the JSON key
 * userId rather than id.
 */
package cn.quadato.igs.auth.data

import com.google.gson.annotations.SerializedName

data class UserAvatarPayload(
    @SerializedName("account")
    var account: String = "",
   @SerializedName("userId")
   var id: String = "",
   @SerializedName("realName")
   var realName: String = "",
   @SerializedName("avatar")
   var avatar: String = ""
)
