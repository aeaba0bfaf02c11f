package cn.quadato.igs.module.timeline.data

import com.google.gson.annotations.SerializedName

/**
 * One page of the feed. Empty tagId and userId mean every tag and every author; a non-empty maxId
 * asks for the posts older than that id.
 */
data class TimelineListPayload(
    @SerializedName("current")
    val current: Int,
    @SerializedName("size")
    val size: Int,
    @SerializedName("tagId")
    val tagId: String = "",
    @SerializedName("userId")
    val userId: String = "",
    @SerializedName("maxId")
    val maxId: String = "",
)
