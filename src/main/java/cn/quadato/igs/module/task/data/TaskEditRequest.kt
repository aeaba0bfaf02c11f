package cn.quadato.igs.module.task.data

import cn.quadato.igs.common.attachment.Attachment

import com.google.gson.annotations.SerializedName

/**
 * 用于建立单个/子任务/任务修改接口
 */
data class TaskEditRequest(
    // 任务ID 单个任务->任务ID  建立子任务->任务ID
    @SerializedName("id")
    var id: String = "",
    // 工作任务主题
    @SerializedName("title")
    var title: String = "",
    // 说明
    @SerializedName("content")
    var content: String = "",
    // 附件
    @SerializedName("attachments")
    var attachments: List<Attachment> = listOf(),
    // 截止时间
    @SerializedName("endDate")
    var endDate: String = "",
    // 执行人Id
    @SerializedName("candidateUserIds")
    var candidateUserIds: List<String>  = listOf(),
    // 执行部门id
    @SerializedName("candidateDepts")
    var candidateDepts: List<String> = listOf(),
    // 抄送人Id
    @SerializedName("observerUsers")
    var observerUsers: List<String> = listOf(),
    // 抄送部门id
    @SerializedName("observerDepts")
    var observerDepts: List<String> = listOf(),
    // 父任务ID
    @SerializedName("parentId")
    var parentId: String = "",
    @SerializedName("taskLog")
    var taskLog: TaskLoggerType? = null
)
