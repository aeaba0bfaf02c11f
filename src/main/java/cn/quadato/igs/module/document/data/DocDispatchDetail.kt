/*
 * Holds the full detail of a dispatched document, with fields filled by Gson from the JSON keys
 * named in @SerializedName, and passed between Android components through the Parcelable code that
 * @Parcelize generates.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable

import cn.quadato.igs.common.attachment.Attachment

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * issuingAuthority, outboundVo and documentTitle have no defaults, so a direct constructor call
 * must supply them, while textBody and both lists default to null and the other strings to empty.
 */
@Parcelize
data class DocDispatchDetail(

	@SerializedName("textBody") var textBody: Attachment? = null,
	@SerializedName("issuingAuthority") var issuingAuthority: String,
	@SerializedName("outbound") var outboundVo: DocDetail,
	@SerializedName("dispatchObjects") var dispatchObjects: List<DocHeFaItem>? = null,
	@SerializedName("documentTypeName") var documentTypeName: String = "",
	@SerializedName("signatureOfDocumentIssuingAgency") var signatureOfDocumentIssuingAgency: String = "",
	@SerializedName("issuedNumberOfTypeName") var issuedNumberOfTypeName: String = "",
	@SerializedName("issuedNumberOfDocument") var issuedNumberOfDocument: String = "",
	@SerializedName("otherAttachments") var otherAttachments: List<Attachment>? = null,
	@SerializedName("documentTitle") var documentTitle: String

):Parcelable
