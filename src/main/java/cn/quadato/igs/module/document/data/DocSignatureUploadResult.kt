/*
 * Gson result of a signature upload, reading only the returned link.
 */
package cn.quadato.igs.module.document.data

import com.google.gson.annotations.SerializedName

data class DocSignatureUploadResult(
        @SerializedName("link") val link: String
)
