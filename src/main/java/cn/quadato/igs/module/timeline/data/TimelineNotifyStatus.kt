package cn.quadato.igs.module.timeline.data

import com.google.gson.annotations.SerializedName

/**
 * What changed since the cached feed: the number of newer posts and of unread notices.
 */
data class TimelineNotifyStatus(
    @SerializedName("newCount")
    val newCount: Int = 0,
    @SerializedName("notifyCount")
    val notifyCount: Int = 0,
)
