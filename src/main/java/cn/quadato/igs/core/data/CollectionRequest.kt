/*
 * Parcelable request body for collection queries: contentType filters by type strings, and current
 * and size choose the page.
 */
package cn.quadato.igs.core.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CollectionRequest(
        @SerializedName("contentType")
        val contentType:List<String> = emptyList(),

        @SerializedName("current")
        val current:Int = 0,

        @SerializedName("size")
        val size:Int = 0,

): Parcelable
