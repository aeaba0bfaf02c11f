/*
 * Describes one notification record as Gson reads it, with each JSON key bound explicitly through
 * SerializedName so renaming a property leaves the wire name unchanged.
 */
package cn.quadato.igs.module.task.data

import cn.quadato.igs.flow.data.FlowNode
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use;
 * keys absent from the JSON then keep the empty strings, or null for flow.
 */
data class NotificationItem(
    @SerializedName("id") val id: String = "",
    @SerializedName("createUser") val createUser: String = "",
    @SerializedName("createDept") val createDept: String = "",
    @SerializedName("createTime") val createTime: String = "",
    @SerializedName("updateUser") val updateUser: String = "",
    @SerializedName("updateTime") val updateTime: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("isDelete") val isDelete: String = "",
    @SerializedName("flow") val flow: FlowNode? = null,
    @SerializedName("processDefinitionId") val processDefinitionId: String = "",
    @SerializedName("processInstanceId") val processInstanceId: String = "",
    @SerializedName("content") val content: String = "",
    @SerializedName("endDate") val endDate: String = "",
)
