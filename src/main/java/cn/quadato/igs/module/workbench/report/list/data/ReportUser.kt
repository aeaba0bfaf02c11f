/*
 * One receiver of a report as parsed by Gson, with name, avatar, own read flag and a sort number.
 */
package cn.quadato.igs.module.workbench.report.list.data

import com.google.gson.annotations.SerializedName

class ReportUser(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("isRead") val isRead: IsReadStatus = IsReadStatus.NO,
    @SerializedName("avatar") val avatar: String = "",
    @SerializedName("sort") val sort: Int = 0
)
