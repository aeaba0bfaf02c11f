/*
 * Holds one token string, read by Gson from the JSON key "token", and is parcelable.
 */
package cn.quadato.igs.auth.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class IMToken(
		@SerializedName("token")
		val token: String
) : Parcelable
