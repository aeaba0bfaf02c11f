package cn.quadato.igs.module.document.data

import com.google.gson.annotations.SerializedName

/**
 * 公文首页待办统计：收文待办、发文待办、发文领文待办
 */
data class DocUnRead(
    @SerializedName("receiving")
    val receiving: Int = 0,
    @SerializedName("outbound")
    val outbound: Int = 0,
    @SerializedName("dispatch")
    val dispatch: Int = 0,
)
