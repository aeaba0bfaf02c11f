/*
 * Request body that carries only an announcement id, serialized under "id".
 */
package com.quadato.igs.module.announcement.data

import com.google.gson.annotations.SerializedName

data class AnnouncementReceiveBody(
    @SerializedName("id") private val id: String = ""
)
