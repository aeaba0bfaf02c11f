/*
 * Gson model for one receiver row, combining user and organisation names with two integer flags,
 * acceptFlag and readFlag.
 */
package com.quadato.igs.module.announcement.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a JSON object that lacks a key leaves that field at 0 or an
 * empty string.
 */
data class Receiver(
    @SerializedName("acceptFlag")
    val acceptFlag: Int = 0,
    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("orgName")
    val orgName: String = "",
    @SerializedName("readFlag")
    val readFlag: Int = 0,
    @SerializedName("realName")
    val realName: String = "",
    @SerializedName("tenantId")
    val tenantId: String = "",
    @SerializedName("userId")
    val userId: String = ""
)
