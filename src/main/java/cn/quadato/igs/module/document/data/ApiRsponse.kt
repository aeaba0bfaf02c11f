/*
 * Parcelable pair of a string key and an integer value that Gson reads from the JSON names "key"
 * and "value".
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ApiRsponse(
    @SerializedName("key")
    var key: String = "",
    @SerializedName("value")
    var value: Int = 0
) : Parcelable
