/*
 * Gson-mapped payload that pairs a task id and its progress percentage with one TaskLoggerType log
 * record; no field has a default.
 */
package cn.quadato.igs.module.task.data

import com.google.gson.annotations.SerializedName

data class TaskModifyProgressRateRequest(
    @SerializedName("id") var id: String,  // taskID
    @SerializedName("progressRate") var progressRate: Int,   // 当前任务进度百分比
    @SerializedName("taskLog") var taskLog: TaskLoggerType
)
