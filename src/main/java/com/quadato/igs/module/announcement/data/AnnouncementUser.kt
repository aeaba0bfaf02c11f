/*
 * Parcelable Gson model for a user with a name, real name and user ID, each defaulting to an empty
 * string.
 */
package com.quadato.igs.module.announcement.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AnnouncementUser(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("realName")
    val realName: String = "",
    @SerializedName("userId")
    val userId: String = ""
) : Parcelable
