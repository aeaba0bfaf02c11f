package cn.quadato.igs.module.timeline.data

import com.google.gson.annotations.SerializedName

/**
 * A new post: text (for a link post, the JSON of title, link and image), the uploaded resource
 * urls, the chosen tag ids, and the type (1 text and pictures, 2 link).
 */
data class TimelinePayload(
    @SerializedName("content")
    val content: String,
    @SerializedName("resourceList")
    val resources: List<String>,
    @SerializedName("tagIds")
    val tagIds: List<String>,
    @SerializedName("type")
    val type: Int,
)
