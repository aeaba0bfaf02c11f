package cn.quadato.igs.module.timeline

import com.google.gson.annotations.SerializedName

/**
 * A page of notices; unlike ApiPage it keeps the plain total, size and current of the server.
 */
data class TimelineApiPage<T>(
    @SerializedName("records")
    val list: List<T> = emptyList(),
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("size")
    val size: Int = 0,
    @SerializedName("current")
    val current: Int = 0,
    @SerializedName("latestTime")
    val _latestTime: String? = "",
) {
    /**
     * The time of the newest notice the server knew when it sent the page.
     */
    fun latestTime(): String = _latestTime.orEmpty()
}
