/*
 * Wraps one required state string that Gson reads and that travels as a Parcelable; stateValue
 * returns it unchanged.
 */
package cn.quadato.igs.auth.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WeChatState(
    @SerializedName("state")
    val state: String
) : Parcelable{
        /**
         * 参数
         */
        val stateValue: String
            get() = this.state
}
