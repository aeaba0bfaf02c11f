/*
 * Holds a single serverRandom string read from JSON, empty by default.
 */
package cn.quadato.igs.auth.data

import com.google.gson.annotations.SerializedName

data class ServerKeyPayload(
    @SerializedName("serverRandom")
   var serverRandom: String = ""
)
