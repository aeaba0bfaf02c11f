/*
 * Holds one step of a document's execution history, filled by Gson from the JSON keys named in
 * each SerializedName and passed between Android components as a Parcelable. The two members below
 * read only stored fields, so they give the same answer however the object was built or restored.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HistoryOfExecution(
        /**
         * 评论
         */
        @SerializedName("comment")
        var comment: String = "",
        /**
         * 日志
         */
        @SerializedName("log")
        var log: String = "",
        /**
         * 状态
         */
        @SerializedName("status")
        var status: String = "",
        /**
         * 状态的中文名称
         */
        @SerializedName("statusCn")
        var statusCn: String = "",
        /**
         * 任务 id
         */
        @SerializedName("taskId")
        var taskId: String = "",
        /**
         * 任务名称
         */
        @SerializedName("taskName")
        var taskName: String = "",
        /**
         * 历史节点持续时间
         */
        @SerializedName("historyActivityDurationTime")
        var historyActivityDurationTime: String = "",
        /**
         * 执行人（哪个人执行了这个步骤）
         */
        @SerializedName("executor")
        var executor: String = "",
        /**
         * 完成时间
         */
        @SerializedName("endTime")
        var endTime: String = "",
        /**
         * 评论类型
         */
        @SerializedName("commentType")
        var commentType: DocCommentType = DocCommentType.UNKNOWN,

        /**
         * 任务日志内容
         */
        var taskLogContent: MutableList<DocTaskLogAction?>? = null
) : Parcelable {

    /**
     * Recomputed on every read: CANCEL and FAIL both give "退回", WITHDRAW gives "撤回", and any other
     * type, including the UNKNOWN default, gives "完成".
     */
    val resultText get() = when (commentType) {
        DocCommentType.CANCEL,
        DocCommentType.FAIL -> "退回"
        DocCommentType.WITHDRAW -> "撤回"
        else -> "完成"
    }

    /**
     * comment 可能是 JSON，解析失败时直接返回原文
     */
    fun getCommentText(gson: Gson): String {
        return try {
            // A plain-text comment fails to parse and lands in the catch. An empty comment makes
            // fromJson return null, so reading content throws, and "" is returned.
            val json = gson.fromJson(comment, JsonComment::class.java)
            json.content
        } catch (e: Exception) {
            comment
        }
    }
}
