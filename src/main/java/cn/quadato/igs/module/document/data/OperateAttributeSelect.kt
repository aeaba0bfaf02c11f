/*
 * Describes a select attribute as a numeric type, map entries, an api string and content, read
 * through Gson and Parcelable.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Non-null defaults keep every field usable when JSON omits a key.
 */
@Parcelize
data class OperateAttributeSelect(
    @SerializedName("type")
    var type: Int = 0,

    @SerializedName("map")
    var map: List<OperateAttributeSelectMap> = emptyList(),

    @SerializedName("api")
    var api: String = "",

    @SerializedName("content")
    var content: String = ""
) : Parcelable {

    /**
     * The default type of 0 matches none of these constants.
     */
    companion object {
        // Known values of type
        const val TYPE_1 = 1

        const val TYPE_2 = 2

        const val TYPE_3 = 3

        const val TYPE_4 = 4

        const val TYPE_5 = 5

        const val TYPE_6 = 6
    }
}
