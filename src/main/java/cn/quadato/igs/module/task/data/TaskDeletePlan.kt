package cn.quadato.igs.module.task.data

import com.google.gson.annotations.SerializedName

/**
 * des 单个任务删除类变更
 */
data class TaskDeletePlan(
    @SerializedName("taskId")
    var taskId: String = "",
    @SerializedName("id")
    var id: String,
)
