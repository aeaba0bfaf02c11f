/*
 * Carries agree and refuse comment text and turns the agree text into a plain comment string.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HistoricalCommentVO(
    @SerializedName("agree")
    var agree: String = "",
    @SerializedName("refuse")
    var refuse: String = ""
): Parcelable {

    /**
     * agree may hold JsonComment JSON or plain text; if parsing throws, the raw agree string is
     * returned unchanged.
     */
    fun parseComment(gson: Gson): String {
        return try {
            val com = gson.fromJson(agree, JsonComment::class.java)
            // A signature-only comment yields an empty string.
            if (com.isOnlySignName) "" else com.content
        } catch (e: Exception) {
            return agree
        }
    }
}
