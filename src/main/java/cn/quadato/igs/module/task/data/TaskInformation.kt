/*
 * Holds one task record mapped from JSON by Gson and made Parcelable through Parcelize, so the
 * same object can be read from a response and passed between Android components. Every property is
 * a mutable var with a default of an empty string, zero, null, an empty list or
 * TaskCompleteStatus.WAIT. The class can therefore be built with no arguments and later filled in
 * field by field.
 */
package cn.quadato.igs.module.task.data

import android.os.Parcelable

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.common.attachment.Attachment

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * The JSON key "taskId" fills flowId, not id, so the two ids stay separate. useType has no
 * SerializedName, so Gson matches it by its own name, and it is still written to the Parcel.
 * isFinished is an Int flag, not a Boolean, and progressRate is a Long.
 */
@Parcelize
data class TaskInformation(
    /* 任务 id */
    @SerializedName("id")
    var id: String = "",
    /* 是否完成 */
    @SerializedName("isFinished")
    var isFinished: Int = 0,
    /* 父任务 id */
    @SerializedName("parentId")
    var parentId: String = "",
    /* 流程实例 id */
    @SerializedName("processInstanceId")
    var processInstanceId: String = "",
    /* 流程任务 id */
    @SerializedName("taskId")
    var flowId: String = "",
    /* 任务标题 */
    @SerializedName("title")
    var title: String = "",
    /* 任务内容 */
    @SerializedName("content")
    var content: String = "",
    /* 发布时间 */
    @SerializedName("createTime")
    var createTime: String = "",
    /* 截止时间 */
    @SerializedName("endDate")
    var endDate: String = "",
    /* 完成度 */
    @SerializedName("progressRate")
    var progressRate: Long = 0,
    /* 任务状态 */
    @SerializedName("status")
    var status: TaskCompleteStatus = TaskCompleteStatus.WAIT,
    /* 任务负责人 */
    @SerializedName("assigneeUser")
    var assigneeUser: User? = null,
    /* 任务附件 */
    @SerializedName("attachments")
    var attachments: List<Attachment> = emptyList(),
    /* 候选处理部门 */
    @SerializedName("candidateDepts")
    var candidateDepts: List<TaskDepartment> = emptyList(),
    /* 候选处理人员 */
    @SerializedName("candidateUsers")
    var candidateUsers: List<User> = emptyList(),
    /* 任务创建人 */
    @SerializedName("createUser")
    var createUser: User? = null,
    /* 任务关注人员 */
    @SerializedName("observerUsers")
    var observerUsers: List<User> = emptyList(),
    /* 关注部门 */
    @SerializedName("observerDepts")
    var observerDepts: List<TaskDepartment> = emptyList(),
    /* 候选部门员工 */
    @SerializedName("usersUnderCandidateDepts")
    var usersUnderCandidateDepts: List<User> = emptyList(),
    var useType: Int = 0
) : Parcelable
