/*
 * Non-null Gson model of a comment's content and sign-name-only flag.
 */
package cn.quadato.igs.module.document.data

import com.google.gson.annotations.SerializedName

/**
 * Unlike JsComment, it is not Parcelable.
 */
data class JsonComment(
    @SerializedName("content")
    var content: String = "",

    @SerializedName("isOnlySignName")
    var isOnlySignName: Boolean = false
)
