/*
 * Gson-mapped appId, os and version strings; os defaults to "1", the others to empty.
 */
package com.quadato.igs.module.uniapp

import com.google.gson.annotations.SerializedName

data class uniCheckPayload(
    @SerializedName("appId")
    val appId: String = "",
    @SerializedName("os")
    val os: String = "1",
    @SerializedName("version")
    val version: String = ""
)
