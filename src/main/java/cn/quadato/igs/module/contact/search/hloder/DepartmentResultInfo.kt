/*
 * Gson-mapped, Parcelable search hit whose string fields default to empty, so absent JSON keys
 * leave blanks rather than nulls; only highlight stays nullable, and it decides whether the row
 * colours keywords.
 */
package cn.quadato.igs.module.contact.search.hloder

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DepartmentResultInfo(
    @SerializedName(value = "key")
    var key: String = "",
    @SerializedName(value = "id")
    var id: String = "",
    @SerializedName(value = "type")
    var type: String = "",
    @SerializedName(value = "name")
    var name: String = "",
    @SerializedName(value = "fullName")
    var fullName: String = "",
    @SerializedName(value = "orgId")
    var orgId: String = "",

    @SerializedName(value = "highlight")
    var highlight: List<String>? = null
) : Parcelable
