/*
 * Holds one announcement's full detail as mapped by Gson from the JSON keys named in
 * SerializedName. It can be passed between Android components through the generated Parcelable
 * code. Every field has a default: empty strings, zero, null attachments, or true for
 * isNeedShowAction.
 */
package com.quadato.igs.module.announcement.data

import android.os.Parcelable
import cn.quadato.igs.common.attachment.Attachment
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * isNeedShowAction is the only var, so it alone can be changed after the object is built.
 */
@Parcelize
data class AnnouncementDetail(
    //`acceptFlag`发送方，确认接收状态
    //`isNeedShowAction`接收方，是否是需要接收的状态，可以选择接收
    //acceptFlag = 1 && isNeedShowAction = false  已经接收到，状态为已接收
    @SerializedName("acceptFlag") val acceptFlag: String = "",
    @SerializedName("address") val address: String = "",
    @SerializedName("attachment") val attachment: List<Attachment>? = null,
    @SerializedName("category") val category: String = "",
    @SerializedName("content") val content: String = "",
    @SerializedName("releaseDepartment") val releaseDepartment: String = "",
    @SerializedName("releaseOrg") val releaseOrg: String = "",
    @SerializedName("startTime") val startTime: String = "",
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("userCount") val userCount: Int = 0,
    @SerializedName("isNeedShowAction") var isNeedShowAction: Boolean = true,
) : Parcelable {
    /**
     * True only when acceptFlag is exactly "1"; an empty string, "0" or any other value counts as
     * not accepted.
     */
    val isAccepted
        get() = acceptFlag == "1"
}
