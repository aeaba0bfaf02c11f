/*
 * Holds a drawable resource id paired with a section name, which Gson fills from the JSON keys
 * icon and sectionName.
 */
package cn.quadato.igs.module.task.data

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName

data class TaskHomeSection(@DrawableRes @SerializedName("icon") val icon: Int,
                           @SerializedName("sectionName") val sectionName: String)
