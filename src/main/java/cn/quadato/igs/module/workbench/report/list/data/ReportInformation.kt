/*
 * Holds one report as parsed by Gson: identity, author, title, body, attachments, the viewer's own
 * read flag, the read summary and the receiver list.
 */
package cn.quadato.igs.module.workbench.report.list.data

import cn.quadato.igs.common.attachment.Attachment
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys missing from the
 * JSON keep these defaults; isRead and readStatus need the numeric adapters to map from their int
 * codes.
 */
class ReportInformation(
    @SerializedName("id") val id: String = "",
    @SerializedName("createTime") val createTime: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("reportDeptName") val reportDeptName: String = "",
    @SerializedName("reportUserName")
    val reportUserName: String = "",
    @SerializedName("isRead") val isRead: IsReadStatus = IsReadStatus.NO,
    @SerializedName("readStatus") val readStatus: ReceiveReadStatus = ReceiveReadStatus.NONE,
    @SerializedName("readStatusStr") val readStatusStr: String = "",
    @SerializedName("receiveUsers") val receiveUsers: List<ReportUser> = emptyList(),
    @SerializedName("description") val description: String = "",
    @SerializedName("attachment") val attachment: List<Attachment> = emptyList()
)
