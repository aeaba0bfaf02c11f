/*
 * Carries an integer disuse value, a disuse comment and an id, all mapped by Gson and parcelable;
 * unset fields default to 0 or empty.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DisCardReq(
    @SerializedName("disuse") var disuse: Int = 0,
    @SerializedName("disuseComment") var disuseComment: String = "",
    @SerializedName("id") var id: String = ""
) : Parcelable
