/*
 * Holds a nullable list of DispatchObject entries under the JSON key "claim", and can be passed as
 * a Parcelable.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ClaimBody(
    @SerializedName("claim") var claim: List<DispatchObject>? = null
) : Parcelable
