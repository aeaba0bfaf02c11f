/*
 * Gets a @Parcelize-generated Parcelable over its constructor properties; only outUserId is
 * nullable, the strings default to empty, and isAttend defaults to 1.
 */
package com.caldavio.smartvm.business.bean.service

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class VideoSourceRank(
    var sourceId: String = "",
    var sourceName: String = "",
    var sourceAvatar: String = "",
    var hyUserId: String = "",
    var outUserId: String? = "",
    var userRole: String = "",
    var isAttend: Int = 1
) : Parcelable
