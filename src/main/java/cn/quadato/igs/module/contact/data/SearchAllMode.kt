/*
 * Gson and Parcelable model for search results under one index string: a result list plus a total,
 * empty and zero by default.
 */
package cn.quadato.igs.module.contact.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SearchAllMode(
        @SerializedName("index")
        var index: String = "",

        @SerializedName("data")
        var data: List<AllSearchResult> = emptyList(),

        @SerializedName("total")
        var total: Int = 0
) : Parcelable
