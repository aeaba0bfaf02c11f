package cn.quadato.igs.module.timeline.data

import com.google.gson.annotations.SerializedName

/**
 * One page of the current user's notices.
 */
data class TimelineNotifyListPayload(
    @SerializedName("current")
    val current: Int,
    @SerializedName("size")
    val size: Int,
)
