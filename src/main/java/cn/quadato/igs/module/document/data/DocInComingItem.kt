/*
 * Holds one incoming-document record that Gson fills from JSON and that can be passed between
 * Android components as a Parcelable. Four text fields are stored under underscore names and read
 * through getters that return a fixed placeholder when the value is null or empty. The urgency
 * code is mapped to a drawable resource for display.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import cn.quadato.igs.auth.data.User
import cn.quadato.igs.ui.R
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DocInComingItem(
    @SerializedName("claim")
    var claim: Int = 0,
    @SerializedName("documentReceivedAgency")
    var _documentReceivedAgency: String = "",
    @SerializedName("documentReceivedTime")
    var documentReceivedTime: String = "",
    @SerializedName("documentTitle")
    var documentTitle: String = "",
    @SerializedName("documentTypeName")
    var _documentTypeName: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("original")
    var _original: String = "",
    @SerializedName("receivingTime")
    var receivingTime: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("statusCn")
    var _statusCn: String = "",
    @SerializedName("receivingUndertakers")
    var undertakerList : List<DocUnderTaker>? = null,
    @SerializedName("endTime")
    var endTime:String = "",
    @SerializedName("executors")
    var executors: List<User>? = null,
    @SerializedName("urgency")
    var urgency: Int = 0,
    @SerializedName("receivingOrgan")
    var receivingOrgan: String = "",
    @SerializedName("receivingOrganName")
    var receivingOrganName: String = "",
) : Parcelable{
    /**
     * URGENCY_NORMAL and URGENCY_SPECIAL are the urgency codes that getUrgencyIcon matches first.
     */
    companion object{
        const val URGENCY_SPECIAL = 1
        const val URGENCY_NORMAL = 0
        const val NO_CLAIM = "-1"
        const val CLAIMED = "1"
    }

    fun getOriginalOrDefault(): String {
        // Gson can write null into these non-null fields when the JSON holds null, so the check
        // covers null as well as empty; the other three getters follow the same rule.
        return if (_original.isNullOrEmpty()) {
            "待定"
        } else _original
    }

    fun getStatusCnOrDefault(): String {
        return if (_statusCn.isNullOrEmpty()) {
            "待定"
        } else _statusCn
    }

    fun getDocumentReceivedAgencyOrDefault(): String {
       return if (_documentReceivedAgency.isNullOrEmpty()) {
            "待定"
        } else _documentReceivedAgency
    }

    fun getDocumentTypeNameOrDefault(): String {
        return if (_documentTypeName.isNullOrEmpty()) {
            "待定"
        } else _documentTypeName
    }

    // -1 means no urgency icon is shown
    fun getUrgencyIcon(): Int {
        // For example, 0 gives -1, 1 gives sign_jiaji, 2 gives sign_teji, and any other value,
        // such as 3 or a negative number, falls to icon_teti_list.
        return when (urgency) {
            URGENCY_NORMAL -> -1
            URGENCY_SPECIAL -> R.drawable.sign_jiaji
            2 -> R.drawable.sign_teji
            else -> R.drawable.icon_teti_list
        }
    }
}
