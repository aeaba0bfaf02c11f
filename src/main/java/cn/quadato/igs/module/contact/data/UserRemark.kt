/*
 * Gson model that pairs a remark name with the user it targets.
 */
package cn.quadato.igs.module.contact.data

import com.google.gson.annotations.SerializedName

data class UserRemark(
    @SerializedName("remarkName") var remarkName: String,
    @SerializedName("toUserId") var toUserId: String
)
