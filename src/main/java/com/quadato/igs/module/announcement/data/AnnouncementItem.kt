/*
 * Holds the short form of an announcement for list rows, mapped by Gson from JSON and passable as
 * a Parcelable.
 */
package com.quadato.igs.module.announcement.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AnnouncementItem(
    @SerializedName("acceptFlag") val acceptFlag: String = "",
    @SerializedName("category") val category: String = "",
    @SerializedName("createTime") val createTime: String = "",
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("releaseOrg") val releaseOrg: String = "",
    ) :Parcelable {
    /**
     * Same rule as the detail: only the exact string "1" counts as accepted.
     */
    val isAccepted
        get() = acceptFlag == "1"
}
