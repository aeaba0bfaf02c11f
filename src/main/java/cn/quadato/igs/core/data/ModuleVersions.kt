package cn.quadato.igs.core.data

import com.google.gson.annotations.SerializedName

/**
 * Data versions of the modules; a changed version makes the app sync that module's data again.
 */
data class ModuleVersions(
    @SerializedName("contactVersion")
    val contactVersion: String = "",
)
