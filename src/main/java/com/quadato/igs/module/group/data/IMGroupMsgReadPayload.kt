/*
 * Holds a mutable list of member ids, which Gson reads and writes under the key imIds.
 */
package com.quadato.igs.module.group.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IMGroupMsgReadPayload(
    @SerializedName("imIds")
    val memberIds: MutableList<String> = mutableListOf()
) : Parcelable
