package cn.quadato.igs.module.workbench.data

import com.google.gson.annotations.SerializedName

/**
 * 工作台汇总：公告、简报、工作日志数量
 */
data class WorkbenchSummary(
        @SerializedName("afficheCount")
        val afficheCount: Int = 0,
        @SerializedName("briefingCount")
        val briefingCount: Int = 0,
        @SerializedName("workReportCount")
        val workReportCount: Int = 0
)
