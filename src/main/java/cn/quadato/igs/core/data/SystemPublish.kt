package cn.quadato.igs.core.data

import com.google.gson.annotations.SerializedName

/**
 * The current system announcement.
 */
data class SystemPublish(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("content")
    val content: String? = null,
)
