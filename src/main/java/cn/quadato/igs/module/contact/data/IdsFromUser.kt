/*
 * Gson and Parcelable model with a user's IM id, user id and two integer flags, both defaulting to
 * -1.
 */
package cn.quadato.igs.module.contact.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IdsFromUser(
        @SerializedName("imId")
        var rongImId: String = "",

        @SerializedName("userId")
        var userId: String = "",

        @SerializedName("imCommunication")
        var imCommunication: Int = -1,

        @SerializedName("contactsRel")
        var contactsRel: Int = -1
) : Parcelable {
    /**
     * Only the value 1 counts as true, so the default -1 and any other value read as false.
     */
    fun isImCommunication(): Boolean {
        return imCommunication == 1
    }

    fun isContactsRel(): Boolean {
        return contactsRel == 1
    }

}
