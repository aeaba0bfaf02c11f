/*
 * Gson model of a task log entry. It holds three optional change groups (insert, update, delete),
 * and each group lists strings per material type. Any group or list that is absent from the JSON
 * stays null.
 */
package cn.quadato.igs.module.document.data

import com.google.gson.annotations.SerializedName

/**
 * 办理记录中的任务日志：按操作分组，每组按资料类型列出变动的文件
 * (type1 正文草稿, type2 附件, type4 正文, type5 其他资料)
 */
data class DocTaskLog(
    @SerializedName("insert")
    val insert: Changes? = null,
    @SerializedName("update")
    val update: Changes? = null,
    @SerializedName("delete")
    val delete: Changes? = null,
) {
    data class Changes(
        @SerializedName("type1")
        val type1: List<String>? = null,
        @SerializedName("type2")
        val type2: List<String>? = null,
        @SerializedName("type4")
        val type4: List<String>? = null,
        @SerializedName("type5")
        val type5: List<String>? = null,
    )
}
