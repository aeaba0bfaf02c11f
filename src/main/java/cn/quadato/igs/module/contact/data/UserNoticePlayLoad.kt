/*
 * Gson model of a user's notice setting with child entries. Only isOpen equal to 1 counts as
 * opened, so the default 0 reads as closed.
 */
package cn.quadato.igs.module.contact.data

import com.google.gson.annotations.SerializedName

data class UserNoticePlayLoad(
    @SerializedName("isOpen") var isOpen: Int = 0,

    @SerializedName("type") var type: String ="",

    @SerializedName("userId") var userId: String = "",
    @SerializedName("children") var children: List<NoticeChildren> = emptyList()

) {
    fun isOpened():Boolean = isOpen == 1
}
