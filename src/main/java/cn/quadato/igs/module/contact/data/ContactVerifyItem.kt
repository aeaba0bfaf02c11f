/*
 * Maps one contact verification entry through Gson field names to an id, message, optional user,
 * and string verify and read flags.
 */
package cn.quadato.igs.module.contact.data

import cn.quadato.igs.auth.data.User

import com.google.gson.annotations.SerializedName

/**
 *验证项
 */
data class ContactVerifyItem(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("message")
    var message: String = "",
    @SerializedName("user")
    var user: User? = null,
    @SerializedName("verifyFlag")
    var verifyFlag: String = "", //是否验证
    @SerializedName("readFlag")
    var readFlag: String = "" //是否已读
) {
    /**
     * Flag codes are strings: "1" means yes, "0" means no.
     */
    companion object {
        const val VERIFY_YES = "1" //验证
        const val VERIFY_NO = "0"
        const val READ_YES = "1" //已读
        const val READ_NO = "0"
    }
}
