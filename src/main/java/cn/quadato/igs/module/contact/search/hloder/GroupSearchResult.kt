/*
 * Gson-mapped, Parcelable group search hit. An empty memberNames makes ImGroupViewHolder hide the
 * member line, and keyWord is the text highlighted in both the name and the member line.
 */
package cn.quadato.igs.module.contact.search.hloder

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GroupSearchResult(
    @SerializedName(value = "id")
    var id: String = "",
    @SerializedName(value = "memberNames")
    var memberNames: List<String> = emptyList(),
    @SerializedName(value = "name")
    var name: String = "",
    @SerializedName(value = "portraitUri")
    var portraitUri: String = "",
    @SerializedName(value = "keyWord")
    var keyWord: String = ""

) : Parcelable
