/*
 * Holds one topic search result, read from JSON through the serialized keys and passed as a
 * Parcelable; each field has a default.
 */
package cn.quadato.igs.module.contact.search.hloder

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TopicMode(
    //话题
    @SerializedName("key")
    var key: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("sort")
    var sort: Int = 0,
    @SerializedName("detail")
    var detail: String = "",
    @SerializedName("highlight")
    var highlight: List<String>? = null
): Parcelable
