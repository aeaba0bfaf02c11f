/*
 * Holds one talk search result with its labels, cover image and link, read from JSON through the
 * serialized keys and passed between screens as a Parcelable; every field has a default.
 */
package cn.quadato.igs.module.contact.search.hloder

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TalkMode(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("key")
    var key: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("coverImage")
    var coverImage: String = "",
    @SerializedName("labelList")
    var labelList: List<LabelMode> = listOf(),
    @SerializedName("articleLink")
    var articleLink: String = "",
    @SerializedName("highlight")
    var highlight: List<String>? = null,
    @SerializedName("createTime")
    var createTime: String = ""
): Parcelable
