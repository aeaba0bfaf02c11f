/*
 * A Parcelable area search hit read from JSON, in which highlight may be null; AllViewHolder hands
 * it to its area callback when it is tapped.
 */
package cn.quadato.igs.module.contact.search.hloder

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AreaMode(
    @SerializedName("key")
    var key: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("highlight")
    var highlight: List<String>?=null,
):Parcelable
