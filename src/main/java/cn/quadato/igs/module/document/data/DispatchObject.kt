/*
 * Pairs an id with a claim value and a claim date, all strings that default to empty; ClaimBody
 * carries a list of these.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DispatchObject(
    @SerializedName("id") var id: String = "",
    @SerializedName("claim") var claim: String = "",
    @SerializedName("claimDate") var claimDate: String = ""
) : Parcelable
