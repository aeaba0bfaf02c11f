/*
 * Parcelable Gson response holding a user list and an org id; @JvmField exposes both as plain Java
 * fields, with empty defaults.
 */
package cn.quadato.igs.module.contact.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField
import kotlinx.android.parcel.Parcelize

@Parcelize
 data class SearchGroupResp(
        @JvmField
        @SerializedName("userList")
        val userList: List<UserInformation> = listOf(),

        @JvmField
        @SerializedName("orgId")
        val orgId: String = ""
) : Parcelable
