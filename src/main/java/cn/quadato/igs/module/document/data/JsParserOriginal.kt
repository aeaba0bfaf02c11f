package cn.quadato.igs.module.document.data

import com.google.gson.annotations.SerializedName

/**
 * 签批页回传的意见/签名内容，字段与 JsComment 和签名字段 SignatureField 同名
 */
data class JsParserOriginal(
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("x")
    var x: Float? = null,
    @SerializedName("y")
    var y: Float? = null,
    @SerializedName("width")
    var width: Float? = null,
    @SerializedName("height")
    var height: Float? = null,
    @SerializedName("scaleX")
    var scaleX: Float? = null,
    @SerializedName("scaleY")
    var scaleY: Float? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("isOnlySignName")
    var isOnlySignName: Boolean? = null,
    @SerializedName("signatureFlowId")
    var signatureFlowId: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("type")
    var type: Int? = null,
) {
    /**
     * A signature is present when the page sent a link to the signed image.
     */
    val hasSignature: Boolean get() = !link.isNullOrEmpty()
}
