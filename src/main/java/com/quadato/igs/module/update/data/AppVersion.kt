/*
 * Holds update metadata that Gson fills from the JSON keys named in each @SerializedName. Every
 * field is a string that defaults to empty, and @Parcelize makes the object passable between
 * Android components as a Parcelable.
 */
package com.quadato.igs.module.update.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AppVersion(
    @SerializedName("version")
    var version: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("link")
    var link: String = "",

    @SerializedName("forceUpdate")
    var forceUpdate: String = "",

    @SerializedName("description")
    var description: String = "",

    @SerializedName("type")
    var type: String = "",

    @SerializedName("isSilent")
    var isSilent: String = "",

    /** "1": prompt again even when the user already dismissed the prompt for an earlier version. */
    @SerializedName("sibForcedUpdate")
    var sibForcedUpdate: String = ""
) : Parcelable {

    companion object {
        const val FLAG_ON = "1"
        const val FLAG_OFF = "0"
        /**
         * The default resolves to "1", so code that falls back to it treats an unset flag as on.
         */
        const val FLAG_DEFAULT = FLAG_ON
    }
}
