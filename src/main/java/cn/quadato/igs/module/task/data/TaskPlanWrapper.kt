/*
 * Groups the plans of one task id; plans defaults to an empty list.
 */
package cn.quadato.igs.module.task.data

import com.google.gson.annotations.SerializedName

data class TaskPlanWrapper(
    @SerializedName("taskId")
    var taskId: String = "",
    @SerializedName("plans")
    var plans: List<TaskPlan> = emptyList()
)
