/*
 * Parcelable Gson model pairing a reason with an id, both defaulting to empty strings in Kotlin.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DocumentAllWithdraw(
    @SerializedName("reason")
    var reason: String = "",
    @SerializedName("id")
    var id: String = ""
) : Parcelable
