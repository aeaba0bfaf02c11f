/*
 * Holds one task plan as Gson maps it, each field under its SerializedName key, with empty strings
 * and an unfinished completion status as defaults.
 */
package cn.quadato.igs.module.task.data

import com.google.gson.annotations.SerializedName

data class TaskPlan(
    @SerializedName("content")
    var content: String = "",
    @SerializedName("endDate")
    var endDate: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("isCompleted")
    var isCompleted: TaskPlanCompleteStatus = TaskPlanCompleteStatus.UNFINISHED,
    @SerializedName("startDate")
    var startDate: String = "",
    @SerializedName("taskId")
    var taskId: String = ""
)
