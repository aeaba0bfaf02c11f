package cn.quadato.igs.module.timeline.data

import com.google.gson.annotations.SerializedName

/**
 * One page of the praises of one post.
 */
data class TimelinePraiseListPayload(
    @SerializedName("current")
    val current: Int,
    @SerializedName("size")
    val size: Int,
    @SerializedName("contentId")
    val contentId: String = "",
)
