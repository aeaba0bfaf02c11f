/*
 * Parcelable query parameters serialized by Gson under the listed names, defaulting to size 20 and
 * current 1 with empty param and days strings.
 */
package cn.quadato.igs.module.contact.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GlobalParams(
    @SerializedName("size") @JvmField val size: Int = 20,
    @SerializedName("current") @JvmField val current: Int = 1,
    @SerializedName("param") @JvmField val param: String = "",
    @SerializedName("days") @JvmField val days: String = ""
) : Parcelable
