/*
 * Gson body that sends a business id with its Base64 signature as endorsement.
 */
package cn.quadato.igs.module.document.data

import com.google.gson.annotations.SerializedName

data class DocSignPayload(
        @SerializedName("businessId") val id: String,
        @SerializedName("endorsement") val signatureBase64: String
)
