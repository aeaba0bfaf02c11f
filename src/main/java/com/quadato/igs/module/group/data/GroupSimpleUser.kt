/*
 * Describes a group member for Gson and Parcelable; the JSON key imId fills rongImId, and
 * @Transient keeps readTime out of Gson, starting it at -1.
 */
package com.quadato.igs.module.group.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GroupSimpleUser(
    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("realName")
    val realName: String = "",
    @SerializedName("imId")
    // 融云的用户ID
    val rongImId: String = "",
    // 读取时间戳，不参与 JSON 序列化
    @Transient var readTime: Long = -1
) : Parcelable
