/*
 * Gson-mapped body for calls without a data field; toBooleanResult turns it into true or an
 * ApiException.
 */
package cn.quadato.igs.base.http

import com.google.gson.annotations.SerializedName

data class ApiEmptyResult(
    @SerializedName("code")
    val code: Int,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("msg")
    var message: String? = null
)
