package com.quadato.igs.module.data

import cn.quadato.igs.core.data.WorkBenchNotification
import com.google.gson.annotations.SerializedName

/**
 * The notification centre's statistics (blade-im/v1/notice_center/statistics): the unread count
 * and the newest unread notices, which the workbench shows.
 */
data class NotificationUnRead(
    @SerializedName("unreadCount")
    val unreadCount: Int = 0,
    @SerializedName("notices")
    val notices: List<WorkBenchNotification>? = null
)
