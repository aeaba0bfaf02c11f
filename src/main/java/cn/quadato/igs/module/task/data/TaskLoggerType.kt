/*
 * Describes one task log record in its JSON form, where taskLog holds text and
 * taskLoggerInformation is a separate optional structured field.
 */
package cn.quadato.igs.module.task.data

import cn.quadato.igs.common.attachment.Attachment
import com.google.gson.annotations.SerializedName

/**
 * taskLoggerInformation has no SerializedName, so Gson maps it under its own field name; it
 * defaults to null and taskLogType defaults to NO.
 */
data class TaskLoggerType(
    @SerializedName("taskId") var taskId: String = "",
    @SerializedName("processInstanceId") var processInstanceId: String = "",
    @SerializedName("comment") var comment: String = "",
    // 后端返回的是字符串
    @SerializedName("createTime") var createTime: String = "",
    @SerializedName("attachments") var attachments: List<Attachment> = emptyList(),
    @SerializedName("taskLog") var taskLog: String = "",
    @SerializedName("taskLogType") var taskLogType: TaskProgressLoggerStatus = TaskProgressLoggerStatus.NO,
    var taskLoggerInformation: TaskLogInformation? = null
)
