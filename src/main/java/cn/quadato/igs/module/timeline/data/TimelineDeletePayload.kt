/*
 * Gson body that sends a timeline entry's id under the "id" key.
 */
package cn.quadato.igs.module.timeline.data

import com.google.gson.annotations.SerializedName

data class TimelineDeletePayload(
    @SerializedName("id")
    val id: String,
)
