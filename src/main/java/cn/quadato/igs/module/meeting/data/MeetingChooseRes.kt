/*
 * Parcelable Gson model of one meeting entry, whose mutable isSelected flag is carried through
 * both the parcel and the JSON.
 */
package cn.quadato.igs.module.meeting.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps
 * these defaults for keys missing from the JSON.
 */
@Parcelize
data class MeetingChooseRes(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("members")
    val members: ArrayList<String> = arrayListOf(),
    @SerializedName("startTime")
    val startTime: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("isSelected")
    var isSelected: Boolean = false,
) : Parcelable
