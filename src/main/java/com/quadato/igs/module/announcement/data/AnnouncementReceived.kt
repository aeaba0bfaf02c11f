/*
 * Holds an announcement's receipt statistics: three counts, plus an optional paged list of
 * Receiver entries that stays null by default when not set.
 */
package com.quadato.igs.module.announcement.data

import cn.quadato.igs.base.http.ApiPage
import com.google.gson.annotations.SerializedName

data class AnnouncementReceived(
    @SerializedName("receiveConditionListVO") val receiveConditionListVO: ApiPage<Receiver>? = null,
    @SerializedName("receiveConditionNum") val receiveConditionNum: Int = 0,
    @SerializedName("receiveNum") val receiveNum: Int = 0,
    @SerializedName("unReceiveNum") val unReceiveNum: Int = 0
)
