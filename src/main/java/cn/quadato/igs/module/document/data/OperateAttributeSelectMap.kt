/*
 * Holds one key/value pair that Gson reads from the JSON names "key" and "value", and that can be
 * passed between Android components as a Parcelable.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OperateAttributeSelectMap(
    @SerializedName("key")
    var key: String = "",
    @SerializedName("value")
    var value: String = ""
) : Parcelable
