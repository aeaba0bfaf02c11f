/*
 * Describes one dispatch log entry: a contact user, a data string, a time stamp and a type, plus a
 * parentId linking it to its owner.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import cn.quadato.igs.auth.data.User
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DispatchLog(
    @SerializedName("contactUser") var contactUser: User? = null,
    @SerializedName("data") var data: String = "",
    @SerializedName("timeStamp") var timeStamp: String = "",
    @SerializedName("type") var type: String = "",
    var parentId: String = ""
) : Parcelable {
    /**
     * Fixed strings that can be compared against type to tell which dispatch action an entry
     * records.
     */
    companion object {
        const val SEND = "send"
        const val CLAIM = "claim"
        const val RETURN = "return"
        const val UNCLAIM = "unclaim"
        const val WITHDRAW = "withdraw"
    }
}
