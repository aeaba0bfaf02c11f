/*
 * Holds one ad entry that Gson fills from JSON, where every field but the login flag may arrive
 * null. The getters turn nulls into empty strings or zero, and isActive uses them to check that
 * the ad has an image and that the current time falls inside its window.
 */
package cn.quadato.igs.core.data

import cn.quadato.igs.ui.util.DateUtils
import com.google.gson.annotations.SerializedName

data class AdConfig(
    @SerializedName("duration") var _duration: Int? = 0,
    @SerializedName("beginTime") var _beginTime: String? = "",
    @SerializedName("endTime") var _endTime: String? = "",
    @SerializedName("imageUrl") var _imageUrl: String? = "",
    @SerializedName("outsideLink") var _outsideLink: String? = "",
    @SerializedName("title") var _title: String? = "",
    @SerializedName("loginRequired") var _loginRequired: String = "0"
) {

    /**
     * 安全访问函数，字段为null时返回默认值
     */
    fun getTitleOrEmpty(): String = _title ?: ""
    fun getImageUrlOrEmpty(): String = _imageUrl ?: ""
    fun getOutsideLinkOrEmpty(): String = _outsideLink ?: ""
    fun getBeginTimeOrEmpty(): String = _beginTime ?: ""
    fun getEndTimeOrEmpty(): String = _endTime ?: ""
    fun getDurationOrZero(): Int = _duration ?: 0

    /**
     * 安全地判断广告是否处于激活状态
     */
    fun isActive(): Boolean {
        val currentTime = System.currentTimeMillis()
        // A begin time that parses to null becomes 0L, which opens the window at the epoch. The
        // end time falls back the same way, giving the range 0..0, which no current time matches,
        // so a missing end time leaves the ad inactive.
        val startTime = DateUtils.parseDate(getBeginTimeOrEmpty(), "yyyy-MM-dd HH:mm:ss")?.time ?: 0L
        val endTime = DateUtils.parseDate(getEndTimeOrEmpty(), "yyyy-MM-dd HH:mm:ss")?.time ?: 0L
        return getImageUrlOrEmpty().isNotEmpty() && currentTime in startTime..endTime
    }

    /**
     * 安全地判断是否需要登录
     */
    fun requiresLogin(): Boolean = _loginRequired == "1"
}
