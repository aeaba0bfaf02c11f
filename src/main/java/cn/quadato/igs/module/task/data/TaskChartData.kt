/*
 * Holds one category's task counts parsed by Gson from the named JSON fields, with type naming the
 * category and label turning it into display text.
 */
package cn.quadato.igs.module.task.data

import com.google.gson.annotations.SerializedName

class TaskChartData(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("claim")
    val claim: Int = 0,
    @SerializedName("todo")
    val todo: Int = 0,
    @SerializedName("review")
    val review: Int = 0,
    @SerializedName("done")
    val done: Int = 0,
) {
    /**
     * Recomputed on each read; any type other than the three companion constants gives an empty
     * label.
     */
    val label :String
    get() = when(type){
        CREATE_TYPE -> "我创建的"
        ATTENTION_TYPE -> "我关注的"
        EXECUTE_TYPE -> "我执行的"
        else -> ""
    }

    companion object {
        const val CREATE_TYPE = "create"
        const val ATTENTION_TYPE = "attention"
        const val EXECUTE_TYPE = "execute"
    }
}
