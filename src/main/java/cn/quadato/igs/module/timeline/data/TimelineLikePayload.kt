/*
 * Gson model that sends id as contentId and the like code as type.
 */
package cn.quadato.igs.module.timeline.data

import com.google.gson.annotations.SerializedName

data class TimelineLikePayload(
        @SerializedName("contentId")
        val id: String,
        @SerializedName("type")
        val like: Int,
)
