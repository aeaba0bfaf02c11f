/*
 * Parcelable, Gson-mapped pair of third-party login code and state, with both defaulting to empty
 * strings.
 */
package cn.quadato.igs.module.account.login.bind

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ThirdPartLoginArgs(@SerializedName("code")var code:String = "",@SerializedName("state")var state:String="")
    : Parcelable
