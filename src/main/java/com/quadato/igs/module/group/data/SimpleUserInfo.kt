/*
 * A group member record that Gson maps from JSON and that can be passed between Android components
 * as a Parcelable. Equality and hashing use only id. Two records with the same id therefore match
 * in sets, maps and list lookups even when name, isSelected or other fields differ. The companion
 * builds a synthetic "all members" entry whose id and imId both hold the ALL sentinel, and
 * isAllUsers recognises it.
 */
package com.quadato.igs.module.group.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SimpleUserInfo(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("position")
    var position: String = "",
    @SerializedName("keyWord")
    var keyWord: String = "",
    @SerializedName("imId")
    var imId: String = "",
    @SerializedName("isSelected")
    var isSelected: Boolean = false,
    @SerializedName("imCommunication")
    var imCommunication: Int = -1
) : Parcelable {
    companion object {
        const val ALL_USER_ID = "ALL"

        /**
         * The entry name embeds the count: children = 12 gives "所有人(12)". imCommunication keeps
         * its default of -1, so the entry reports isImCommunicationEnabled as false.
         */
        fun createAllEntry(children: Int): SimpleUserInfo =
            SimpleUserInfo(
                id = ALL_USER_ID,
                avatar = "",
                name = "所有人($children)",
                position = "提示所有成员",
                keyWord = "",
                imId = ALL_USER_ID
            )
    }

    /**
     * Only the value 1 counts as enabled. The default -1, 0 and any other value are all false.
     */
    val isImCommunicationEnabled: Boolean
        get() = imCommunication == 1

    val isAllUsers: Boolean
        get() = id == ALL_USER_ID

    // 仅按 id 判断相等
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison, so a subclass instance never equals a SimpleUserInfo.
        if (other?.javaClass != SimpleUserInfo::class.java) return false
        other as SimpleUserInfo

        if (id != other.id) return false

        return true
    }

    /**
     * Hashes only id to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

}
