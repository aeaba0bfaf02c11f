/*
 * Parcelable payload holding org ids; without @SerializedName, Gson uses the field name.
 */
package cn.quadato.igs.module.contact.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SearchPlayLoad(
        val orgIds: List<String> = emptyList()
) : Parcelable
