package cn.quadato.igs.module.timeline.data

import com.google.gson.annotations.SerializedName

/**
 * A notice to the current user about one of their posts: type "2" a praise by operateName, type
 * "3" a removal by the platform. content and resource are the post's text and first picture.
 */
data class TimelineNotify(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("contentId")
    val contentId: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("operateName")
    val operateName: String? = "",
    @SerializedName("content")
    val content: String? = "",
    @SerializedName("resource")
    val resource: String? = "",
    @SerializedName("createTime")
    val createTime: String = "",
)
