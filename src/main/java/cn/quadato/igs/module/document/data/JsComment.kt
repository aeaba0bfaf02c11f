/*
 * Holds one comment's text, position, size, scale, link and a sign-name-only flag, mapped to JSON
 * keys through Gson and passed between Android components as a Parcelable.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable, so an explicit JSON null stays null instead of the default shown.
 */
@Parcelize
data class JsComment(
    @SerializedName("content")
    var content: String? = null,

    @SerializedName("x")
    var x: Float? = 0f,

    @SerializedName("y")
    var y: Float? = 0f,

    @SerializedName("width")
    var width: Float? = 0f,

    @SerializedName("height")
    var height: Float? = 0f,

    @SerializedName("scaleX")
    var scaleX: Float? = 0f,

    @SerializedName("scaleY")
    var scaleY: Float? = 0f,

    @SerializedName("link")
    var link: String? = "",

    /**
     * 是否是只需要填写签署人姓名
     */
    @SerializedName("isOnlySignName")
    val isOnlySignName: Boolean? = false,
) : Parcelable
