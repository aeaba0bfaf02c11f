/*
 * Parcelable Gson model pairing a "key" string, empty by default, with a required "image" string.
 */
package cn.quadato.igs.auth.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PicCode(
		@SerializedName("key")
		val key: String = "",
		@SerializedName("image")
		val image: String
): Parcelable
