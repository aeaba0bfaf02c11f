/*
 * Describes one file as Gson reads it from the server and as it is passed between screens as a
 * Parcelable. localUri carries no JSON key and holds a device URI.
 */
package cn.quadato.igs.common.attachment

import android.net.Uri
import android.os.Parcelable
import cn.quadato.igs.base.IGSProtocol
import cn.quadato.igs.base.common.Hidden
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Attachment(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("link")
    var link: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("fileType")
    var fileType: String = "",
    @SerializedName("isOpen")
    var open: Int = 0,
    @Hidden
    var localUri: Uri? = null,
    @SerializedName("size")
    var size: String = "",
    @SerializedName("type")
    var type: String = "") : Parcelable {

    companion object {
        const val TYPE_1 = "1"
        const val TYPE_2 = "2"
        const val TYPE_3 = "3"
        const val TYPE_4 = "4"
        const val TYPE_5 = "5"
    }

    /**
     * Recomputed on every access by passing link through IGSProtocol.toRealUrl.
     */
    val resolvedLink: String
        get() = IGSProtocol.toRealUrl(link)

    /**
     * Takes everything after the first "id=" in link. For example, "get-file?id=42&x=1" gives
     * "42&x=1". The result is empty when link has no "id=".
     */
    val idFromLink: String
        get() = link.substringAfter("id=", "")

    /**
     * Only the value 1 counts as open; 0, the default, and any other number give false.
     */
    val isOpen: Boolean
        get() = open == 1
}
