/*
 * Parcelable Gson model of a role: id, roleAlias, roleName and sort, each read from the JSON key
 * of the same name.
 */
package cn.quadato.igs.auth.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * All properties have defaults, so Role() yields empty strings and sort 0.
 */
@Parcelize
data class Role(
		@SerializedName("id")
		val id: String = "",
		@SerializedName("roleAlias")
		val roleAlias: String = "",
		@SerializedName("roleName")
		val roleName: String = "",
		@SerializedName("sort")
		val sort: Int = 0
) : Parcelable
