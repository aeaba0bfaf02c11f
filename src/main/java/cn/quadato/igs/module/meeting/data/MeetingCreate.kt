/*
 * Gson model of a user record with department and position data, whose raw fields are nullable and
 * are read through non-null getters.
 */
package cn.quadato.igs.module.meeting.data

import cn.quadato.igs.auth.data.UserPosition
import com.google.gson.annotations.SerializedName

/**
 * Gson builds this through the no-arg constructor that the defaults allow, yet an explicit JSON
 * null still overwrites a default with null.
 */
data class MeetingCreate(
    @SerializedName("id")
    var _createId: String? = "",

    @SerializedName("topDeptName")
    var topDeptName: List<String>? = listOf(),

    @SerializedName("realName")
    var _realName: String? = "",

    @SerializedName("name")
    var _name: String? = "",

    @SerializedName("topDeptId")
    var _topDeptId: String? = "",

    @SerializedName("avatar")
    var _avatar: String? = "",

    @SerializedName("userPosition")
    val userPosition: List<UserPosition>? = listOf(),
) {
    // Non-null views of the raw fields, falling back to an empty string
    val avatar: String
        get() = _avatar ?: ""
    /**
     * These getters have no backing field, so Gson neither reads nor writes them; id reads
     * _createId, the field bound to the JSON key id.
     */
    val id: String
        get() = _createId ?: ""
    val name: String
        get() = _name ?: ""
    val realName: String
        get() = _realName ?: ""
    val topDeptId: String
        get() = _topDeptId ?: ""
}
