/*
 * Parcelable holder of a push type and url, both defaulting empty.
 */
package com.quadato.igs.module.push.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PushBean(val type: String = "", val url: String = "") : Parcelable
