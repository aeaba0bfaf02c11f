/*
 * Gson-mapped pair of message text and userId, both empty when absent.
 */
package cn.quadato.igs.module.contact.data

import com.google.gson.annotations.SerializedName

data class ContactAddInfo(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("userId")
    var userId: String = ""
)
