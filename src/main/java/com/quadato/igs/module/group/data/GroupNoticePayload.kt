/*
 * Pairs a group id with its public notice text under Gson names.
 */
package com.quadato.igs.module.group.data

import com.google.gson.annotations.SerializedName

data class GroupNoticePayload(
    @SerializedName("id") val id: String = "",
    @SerializedName("publicNotice") val publicNotice: String = ""
)
