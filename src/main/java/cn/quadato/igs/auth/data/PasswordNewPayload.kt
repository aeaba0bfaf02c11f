/*
 * Gson model carrying a new password with its confirmation, phone, tenantId and verificationCode,
 * each under the JSON key of the same name.
 */
package cn.quadato.igs.auth.data

import com.google.gson.annotations.SerializedName

/**
 * frontHash defaults to true and every string defaults to empty, so callers pass only the fields
 * they set.
 */
data class PasswordNewPayload(
		@SerializedName("confirmPassword")
		val confirmPassword: String = "",
		@SerializedName("password")
		val password: String = "",
		@SerializedName("phone")
		val phone: String = "",
		@SerializedName("tenantId")
		val tenantId: String = "",
		@SerializedName("verificationCode")
		val verificationCode: String = "",
		@SerializedName("frontHash")
		val frontHash: Boolean = true
)
