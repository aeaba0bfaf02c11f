/*
 * Holds one group read by Gson from JSON and made Parcelable; the raw portrait string stays
 * private and is only exposed as a parsed Uri.
 */
package com.quadato.igs.module.group.data

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Group信息
 */
@Parcelize
data class GroupResult(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("portraitUri")
    private val _portraitUri: String? = "",
    @SerializedName("memberCount")
    val memberCount: Int,
    @SerializedName("groupType")
    var groupType: String = "",
) : Parcelable {

    /**
     * Null or empty portrait text gives null, so callers never get an empty Uri; any other text
     * goes through Uri.parse.
     */
    val portraitUriAsUri: Uri?
        get() = if (_portraitUri.isNullOrEmpty()) null else Uri.parse(_portraitUri)

    companion object {
        const val TYPE_ONE = "1"
        const val TYPE_TWO = "2"
        const val TYPE_THREE = "3"
    }
}
