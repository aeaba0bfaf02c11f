/*
 * Links a plan id to its task id and an optional, nullable log type.
 */
package cn.quadato.igs.module.task.data

import com.google.gson.annotations.SerializedName

data class TaskPlanStatus(
    @SerializedName("taskId")
    var taskId: String = "",
    @SerializedName("id")
    var id: String,
    @SerializedName("taskLog")
    var taskLog: TaskLoggerType? = null,
)
