/*
 * Gson-mapped preview reply with img strings, a pdf string, an end flag and error text, each
 * defaulting when absent.
 */
package cn.quadato.igs.common.data

import com.google.gson.annotations.SerializedName

data class PreviewResult(
    @SerializedName("img")
    val images: MutableList<String> = mutableListOf(),
    @SerializedName("pdf")
    val pdf: String = "",
    @SerializedName("end")
    val end: Boolean = false,
    @SerializedName("error")
    val error: String = ""
)
