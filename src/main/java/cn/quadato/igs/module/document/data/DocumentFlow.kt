/*
 * Parcelable Gson model of a flow: its per-node configurations plus a proDefId string, both with
 * empty defaults.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DocumentFlow(
    @SerializedName("flowConfigList") val flowConfigList: List<DocumentFlowConfig> = listOf(),
    @SerializedName("proDefId") val proDefId: String = ""
) : Parcelable
