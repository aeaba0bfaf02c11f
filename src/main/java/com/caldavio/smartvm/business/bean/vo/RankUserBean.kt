/*
 * Parcelable record of a ranked participant: ids, name, rank number, type and role.
 */
package com.caldavio.smartvm.business.bean.vo

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Unlike MeetingUserBean it carries hyUserId and no avatar; userRole defaults to empty.
 */
@SuppressLint("ParcelCreator")
@Parcelize
class RankUserBean(
    var outUserId: String? = null,
    var userName: String? = null,
    var rankNo: String? = null,
    var hyUserId: String? = null,
    var type: String? = null,
    var userRole: String = ""
) : Parcelable
