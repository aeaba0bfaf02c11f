/*
 * Holds one document record, read from JSON through Gson field names and passed between Android
 * components as a Parcelable. Raw text fields are exposed through getters that substitute a fixed
 * placeholder label when the value is null or empty. The integer urgency is mapped to a drawable
 * resource id, and the category text is checked for substrings to classify the record. Each getter
 * reads the mutable properties on every access, so later assignments show up immediately.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import cn.quadato.igs.auth.data.User
import cn.quadato.igs.ui.R
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DocItem(
    @SerializedName("categoryType")
    var categoryType: String = "",
    @SerializedName("executionTime")
    var executionTime: String = "",
    @SerializedName("executorName")
    var executorName: String = "",
    @SerializedName("statusCn")
    var _statusCn: String = "",
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("documentReceivedAgency")
    var _documentReceivedAgency: String = "",
    @SerializedName("documentReceivedTime")
    var documentReceivedTime: String = "",
    @SerializedName("original")
    var _original: String = "",
    @SerializedName("executor")
    var executor: String = "",
    @SerializedName("createUserName")
    var createUserName: String = "",
    @SerializedName("createUser")
    var createUser: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("documentTitle")
    var documentTitle: String = "",
    @SerializedName("documentTypeName")
    var _documentTypeName: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("endTime")
    var endTime: String = "",
    @SerializedName("startTime")
    var startTime: String = "",
    @SerializedName("executors")
    var executors: List<User>? = null,
    @SerializedName("urgency")
    var urgency: Int = 0,
    var isUndo: Boolean = false
) : Parcelable {

    // Gson may leave these fields null despite the non-null type, so null is treated as empty
    val documentReceivedAgencyOrDefault: String
        get() = if (_documentReceivedAgency.isNullOrEmpty()) "待定" else _documentReceivedAgency

    val statusCnOrDefault: String
        get() = if (_statusCn.isNullOrEmpty()) "待定" else _statusCn

    val originalOrDefault: String
        get() = if (_original.isNullOrEmpty()) "待定" else _original

    val documentTypeNameOrDefault: String
        get() = if (_documentTypeName.isNullOrEmpty()) "待定" else _documentTypeName

    /**
     * Urgency 2 and 1 get their own icons and 0 yields -1, which callers must check before using
     * it as a resource id. Any other value, such as 3 or -1, falls to the last icon.
     */
    val urgencyIconResId: Int
        get() = when (urgency) {
            2 -> R.drawable.sign_teji
            1 -> R.drawable.sign_jiaji
            0 -> -1
            else -> R.drawable.icon_teti_list
        }

    /**
     * Matching is a case-sensitive substring test, so a categoryType containing both words makes
     * both flags true, and an empty one makes both false.
     */
    val isOutbound: Boolean get() = categoryType.contains("outbound")
    val isReceiving: Boolean get() = categoryType.contains("receiving")
}
