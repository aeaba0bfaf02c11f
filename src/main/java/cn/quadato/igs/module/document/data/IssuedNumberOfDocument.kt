/*
 * Parcelable, Gson-mapped issued number of a document, with empty-string and 0 defaults for unset
 * values.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IssuedNumberOfDocument(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("issuedNumberOfType")
    var issuedNumberOfType: String = "",
    @SerializedName("type")
    var type: Int = 0
) : Parcelable
