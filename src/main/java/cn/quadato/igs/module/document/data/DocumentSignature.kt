/*
 * Parcelable Gson model of a signature, bundling field lists, its flow definition, a status code
 * and a url.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DocumentSignature(
    @SerializedName("signatureId")
    var signatureId: String = "",
    @SerializedName("documentSignatureFlowFieldList")
    var documentSignatureFieldList: List<SignatureField>? = listOf(),
    @SerializedName("userSignatureFlowFields")
    var userSignatureFlowFields: List<SignatureField>? = listOf(),
    @SerializedName("documentFlow")
    val documentFlow: DocumentFlow,
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("url")
    var url: String = "",
    @SerializedName("documentSignatureFlowBaseFieldList")
    var documentSignatureFlowBaseFieldList: List<SignatureField> = emptyList()
) : Parcelable
