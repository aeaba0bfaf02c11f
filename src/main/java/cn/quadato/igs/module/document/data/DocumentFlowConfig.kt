/*
 * Parcelable Gson model of one flow node's settings, where three raw integer flags are also read
 * as Boolean properties.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DocumentFlowConfig(
    @SerializedName("crossUnit") val crossUnit: Int = 0,
    @SerializedName("nodeNameEn") val nodeNameEn: String = "",
    @SerializedName("expression") val expression: Int = 0,
    @SerializedName("parameterLimit") val parameterLimit: Int = 0,
    @SerializedName("required") val required: Int = 0
) : Parcelable {
    /**
     * Each flag reads true only when the raw value is exactly 1, so 0, 2 or -1 all read false.
     */
    val isCrossUnit: Boolean
        get() = crossUnit == 1

    val isExpression: Boolean
        get() = expression == 1

    val isRequired: Boolean
        get() = required == 1
}
