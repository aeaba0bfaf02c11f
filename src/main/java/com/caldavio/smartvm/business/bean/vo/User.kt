/*
 * Parcelable participant record whose outUserId and userId are Int, while MeetingUserBean and
 * RankUserBean keep outUserId as String.
 */
package com.caldavio.smartvm.business.bean.vo

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class User(
    var outUserId: Int? = null,
    var userId: Int? = null,
    var userName: String? = null,
    var avatar: String? = null,
    var rankNo: String? = null,
    var hyUserId: String? = null,
    var type: String? = null,
    var userRole: String = ""
) : Parcelable {
    /**
     * Prints only userId, userName and avatar, leaving out rank, role, type and the other ids.
     */
    override fun toString(): String {
        // A default User prints userId=null,userName=null,avatar=null.
        return "userId=$userId,userName=$userName,avatar=$avatar"
    }
}
