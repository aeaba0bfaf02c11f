package cn.quadato.igs.module.contact.data

import com.google.gson.annotations.SerializedName

/**
 *请求验证消息
 */
data class ContactVerifyBody(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("userId")
    var userId: String = ""
)
