/*
 * Describes an upload attribute with a count, a list of type strings, a size and a status, mapped
 * from JSON by Gson and passed between components as a Parcelable.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The size field is a String, while num and status are Int, so any numeric use of size needs
 * parsing first.
 */
@Parcelize
data class OperateAttributeUpload(
    @SerializedName("num")
    var num: Int = 0,
    @SerializedName("type")
    var type: List<String> = listOf(),
    @SerializedName("size")
    var size: String = "",
    @SerializedName("status")
    var status: Int = 0
) : Parcelable
