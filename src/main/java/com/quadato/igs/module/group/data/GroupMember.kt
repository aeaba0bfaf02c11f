/*
 * Describes one group member for Gson mapping and parceling, with the admin flag kept as raw text
 * behind a Boolean view.
 */
package com.quadato.igs.module.group.data

import android.os.Parcelable
import cn.quadato.igs.auth.data.User
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Only an exact "1" in _isAdmin counts as admin; "true" or "01" read as false.
 */
@Parcelize
data class GroupMember(
    @SerializedName("isAdmin")
    private val _isAdmin: String = "0",
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean = false,
    @SerializedName("isActionPlaceholder")
    val isActionPlaceHolder: Boolean = false,
    @SerializedName("placeHolderName")
    val placeHolderName: String = ""
) : Parcelable {
    // "1" 表示管理员
    val isAdmin: Boolean get() = _isAdmin == "1"
}
