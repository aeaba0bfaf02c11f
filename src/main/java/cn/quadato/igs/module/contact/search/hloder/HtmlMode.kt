/*
 * Parcelable title and link pair, mapped by Gson from "title" and "link", each defaulting to an
 * empty string.
 */
package cn.quadato.igs.module.contact.search.hloder

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HtmlMode(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("link")
    var link:String=""
) : Parcelable
