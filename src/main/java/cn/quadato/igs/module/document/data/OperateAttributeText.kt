/*
 * Carries a text attribute's size, content and type, mapped from JSON by Gson and passed between
 * components as a Parcelable.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Unlike size, type defaults to 3 rather than zero when no value is given.
 */
@Parcelize
data class OperateAttributeText(
    @SerializedName("size")
    var size: Int = 0,
    @SerializedName("content")
    var content: String = "",
    @SerializedName("type")
    var type: Int = 3
) : Parcelable
