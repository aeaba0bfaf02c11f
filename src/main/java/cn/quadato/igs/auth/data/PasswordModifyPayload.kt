/*
 * Gson model for a password change; newPasswordRepeat is written and read under the JSON key
 * "newPassword1", not its property name.
 */
package cn.quadato.igs.auth.data

import com.google.gson.annotations.SerializedName

/**
 * All fields default to empty strings, so a no-argument instance can be built.
 */
data class PasswordModifyPayload(
		@SerializedName("oldPassword")
		val oldPassword: String = "",
		@SerializedName("newPassword")
		val newPassword: String = "",
		@SerializedName("newPassword1")
		val newPasswordRepeat: String = "",
		@SerializedName("userId")
		val userId: String = ""
)
