/*
 * Gson maps these fields to the JSON keys switchFlag and targetId; both default to empty strings.
 */
package com.quadato.igs.module.group.data

import com.google.gson.annotations.SerializedName

data class GroupSavePayload(
    @SerializedName("switchFlag")
    val switchFlag: String = "",
    @SerializedName("targetId")
    val targetId: String = "",
)
