/*
 * Carries a withdraw failure's message and reason from JSON as a Parcelable; both default to empty
 * strings.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WithDrawError(
    @SerializedName("msg") var msg: String = "",
    @SerializedName("reason") var reason: String = ""
) : Parcelable
