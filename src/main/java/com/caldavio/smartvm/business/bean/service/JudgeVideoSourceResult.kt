/*
 * Holds string flags and share details for a video source and derives boolean checks from them; a
 * hand-written Parceler writes and reads its nine fields in one fixed order.
 */
package com.caldavio.smartvm.business.bean.service

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class JudgeVideoSourceResult : Parcelable {

    /**
     * True only when shareResourceId parses as an Int: "12" gives true, while "abc", an empty
     * string or null give false.
     */
    fun hasShare(): Boolean {
        return shareResourceId?.toIntOrNull() != null
    }



    fun isCloseCamera(): Boolean {
        return "1" == closeVideo
    }

    fun isCloseMic(): Boolean {
        return "1" == closeVoice
    }

    /**
     * The host check compares against "0", while the camera and mic checks compare against "1"; an
     * empty isHost gives false.
     */
    fun isMeetingHost(): Boolean {
        return "0" == isHost
    }

    var closeVideo: String? = null

    var closeVoice: String? = null

    var hyName: String? = null

    var isHost: String = ""
    var status: String = ""

    var shareFictitiousResourceId: String? = null

    var shareResourceId: String? = null

    var shareResourceName: String? = null

    var teamName: String? = null

    /**
     * The write and create methods must keep the same field order, because reordering one without
     * the other shifts every string into the wrong field.
     */
    companion object : Parceler<JudgeVideoSourceResult> {
        override fun JudgeVideoSourceResult.write(parcel: Parcel, flags: Int) {
            parcel.writeString(closeVideo)
            parcel.writeString(closeVoice)
            parcel.writeString(hyName)
            parcel.writeString(isHost)
            parcel.writeString(status)
            parcel.writeString(shareFictitiousResourceId)
            parcel.writeString(shareResourceId)
            parcel.writeString(shareResourceName)
            parcel.writeString(teamName)
        }

        override fun create(parcel: Parcel): JudgeVideoSourceResult {
            return JudgeVideoSourceResult().apply {
                closeVideo = parcel.readString()
                closeVoice = parcel.readString()
                hyName = parcel.readString()
                // The Elvis fallback keeps this non-null field non-null when the parcel yields
                // null.
                isHost = parcel.readString() ?: ""
                status = parcel.readString() ?: ""
                shareFictitiousResourceId = parcel.readString()
                shareResourceId = parcel.readString()
                shareResourceName = parcel.readString()
                teamName = parcel.readString()
            }
        }
    }
}
