/*
 * Parcelable set of string fields for entering a meeting, each defaulting to an empty string.
 */
package com.caldavio.smartvm.business.bean.vo

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the CREATOR, so lint's missing-CREATOR warning is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
class EnterMeetingInfo(var userId: String = "", var hyId: String = "", var userName: String = ""
                       , var rongToken: String = "", var meetingType: String = "",var userRole:String="") : Parcelable
