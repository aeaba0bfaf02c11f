/*
 * Parcelable briefing record mapped from JSON by Gson. Its read state is kept as the integer
 * isReadInt, which isRead turns into a Boolean and the two mark methods overwrite.
 */
package cn.quadato.igs.module.workbench.data

import android.os.Parcelable

import cn.quadato.igs.common.attachment.Attachment

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class Briefing(
        @SerializedName("deptName")
        val deptName: String = "",
        @SerializedName("briefingId")
        val briefingId: String = "",
        @SerializedName("isRead")
        var isReadInt: Int = 0,
        @SerializedName("period")
        val period: String = "",
        @SerializedName("resourceId")
        val resourceId: String = "",
        @SerializedName("title")
        val title: String = "",
        @SerializedName("resource")
        val attachment: Attachment? = null
) : Parcelable {

    /**
     * Only the value 1 counts as read; 0 or any other integer reads as unread.
     */
    val isRead: Boolean
        get() = isReadInt == 1

    fun markAsRead() {
        isReadInt = 1
    }

    fun markAsUnread() {
        isReadInt = 0
    }
}
