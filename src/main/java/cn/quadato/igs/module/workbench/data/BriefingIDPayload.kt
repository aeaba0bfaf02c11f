/*
 * Request body that carries a briefing id under the JSON key briefingId.
 */
package cn.quadato.igs.module.workbench.data

import com.google.gson.annotations.SerializedName

data class BriefingIDPayload(@SerializedName("briefingId") val id: String = "")
