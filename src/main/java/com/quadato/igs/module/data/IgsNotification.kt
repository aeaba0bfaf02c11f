package com.quadato.igs.module.data

import com.google.gson.annotations.SerializedName

/**
 * One entry of the notification centre list (blade-im/v1/notice_center/list).
 */
data class IgsNotification(
    @SerializedName("noticeId")
    val noticeId: String = "",
    /** The id of this notice for the current user, sent back when it is marked read. */
    @SerializedName("noticeUserId")
    val noticeUserId: String = "",
    /** One of NotificationCenterHomeActivity.readTypeKeys, such as "quadato_bot_document". */
    @SerializedName("noticeType")
    val noticeType: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("titleIcon")
    val titleIcon: String = "",
    @SerializedName("content")
    val content: String = "",
    @SerializedName("childContent")
    val childContent: String? = null,
    @SerializedName("image")
    val image: String? = null,
    /** The text of the bottom action row, shown when there is a route. */
    @SerializedName("tail")
    val tail: String = "",
    /** Where a tap goes: an app route, an action uri or a web link; empty for none. */
    @SerializedName("route")
    val route: String = "",
    @SerializedName("createTime")
    val createTime: String = "",
    /** "1" once read, "0" while unread. */
    @SerializedName("isRead")
    var isRead: String = "0",
    /** For a document notice, 1 while the document still waits to be dealt with. */
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("ext")
    val ext: Ext? = null
) {
    val isStatusOk: Boolean
        get() = status == 1

    data class Ext(
        /** The icon of the document's urgency. */
        @SerializedName("documentUrgency")
        val documentUrgency: String? = null
    )
}
