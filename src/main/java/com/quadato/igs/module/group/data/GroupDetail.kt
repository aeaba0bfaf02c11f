/*
 * Holds a group's details read through Gson field names, with its members, and passes between
 * Android components as a Parcelable; the portrait stays a string until asked for as a Uri.
 */
package com.quadato.igs.module.group.data

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GroupDetail(
    @SerializedName("adminUser")
    val adminUser: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("memberCount")
    val memberCount: Int = 0,
    @SerializedName("members")
    val members: List<GroupMember> = emptyList(),
    @SerializedName("name")
    var name: String = "",
    @SerializedName("portraitUri")
    val portraitUri: String? = null,
    @SerializedName("groupType")
    var groupType: String = "",
    @SerializedName("publicNotice")
    var publicNotice: String = "",
    @SerializedName("noticeTime")
    var noticeTime: String = "",
    @SerializedName("myConv")
    var myConv: Boolean = false
) : Parcelable {
    /**
     * Null and empty portraitUri both yield null; any other text goes to Uri.parse unchecked.
     */
    fun getPortraitUriAsUri(): Uri? {
        return if (portraitUri.isNullOrEmpty()) null else Uri.parse(portraitUri)
    }
}
