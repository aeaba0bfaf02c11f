package cn.quadato.igs.core.data

import com.google.gson.annotations.SerializedName

/**
 * A notification shown in the workbench's notification row.
 */
data class WorkBenchNotification(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("content")
    val content: String = "",
)
