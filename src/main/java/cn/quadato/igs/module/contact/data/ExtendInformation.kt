/*
 * Parcelable holder for a source string and a nullable validation message.
 */
package cn.quadato.igs.module.contact.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ExtendInformation(
    var from: String = "",
    var validation_msg: String? = ""
) : Parcelable
