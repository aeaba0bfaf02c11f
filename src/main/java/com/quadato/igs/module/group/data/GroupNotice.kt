/*
 * Pairs a group id with its notice text and implements Parcelable by hand, writing and reading
 * both strings in one fixed order.
 */
package com.quadato.igs.module.group.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupNotice(
    @SerializedName("groupId")
    var groupId: String? = "",  //群Id
    @SerializedName("notice")
    var notice: String? = ""    //群公告
) : Parcelable {
    /**
     * Reads groupId then notice, matching writeToParcel; reordering either side swaps the fields,
     * and readString may give null, hence the nullable types.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        parcel.writeString(notice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupNotice> {
        override fun createFromParcel(parcel: Parcel): GroupNotice {
            return GroupNotice(parcel)
        }

        override fun newArray(size: Int): Array<GroupNotice?> {
            return arrayOfNulls(size)
        }
    }
}
