/*
 * Describes a task log entry in the JSON shape Gson maps, with every field defaulting to empty or
 * zero.
 */
package cn.quadato.igs.module.task.data

import cn.quadato.igs.common.attachment.Attachment
import com.google.gson.annotations.SerializedName

/**
 * Attachments and images are kept as two separate Attachment lists rather than one mixed list.
 */
data class TaskLogInformation(
    @SerializedName("creator") var creator: List<String> = emptyList(),// 创建人
    @SerializedName("executor") var executor: List<String> = emptyList(),// 执行人
    @SerializedName("comment") var comment: String = "",// 评论
    @SerializedName("progress") var progress: Int = 0,// 进度
    @SerializedName("attachments") var attachments: List<Attachment> = emptyList(),// 文件
    @SerializedName("images") var images: List<Attachment> = emptyList(),// 图片
)
