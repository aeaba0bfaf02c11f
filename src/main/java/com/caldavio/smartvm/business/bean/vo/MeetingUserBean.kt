/*
 * Parcelable holder for one meeting participant's ids, name, avatar and rank.
 */
package com.caldavio.smartvm.business.bean.vo

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so it builds with no arguments; only userRole is non-null.
 */
@SuppressLint("ParcelCreator")
@Parcelize
class MeetingUserBean(
    var outUserId: String? = null,
    var userName: String? = null,
    var avatar: String? = null,
    var rankNo: String? = null,
    var type: String? = null,
    var userRole: String = ""
) : Parcelable
