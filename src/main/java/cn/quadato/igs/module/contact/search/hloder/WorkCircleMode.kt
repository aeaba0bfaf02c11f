/*
 * Gson-mapped, Parcelable record of one work circle search hit, whose content is read as plain
 * text or as JSON depending on type when bound.
 */
package cn.quadato.igs.module.contact.search.hloder

import android.os.Parcelable
import cn.quadato.igs.auth.data.User
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A null highlight makes the binders show plain text, and an empty resources list hides the image
 * views.
 */
@Parcelize
data class WorkCircleMode(
    @SerializedName("key")
    var key: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("content")
    val content: String = "",
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("createUser")
    val createUser: User? = null,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("resourceList")
    val resources: List<String> = emptyList(),
    @SerializedName("highlight")
    var highlight: List<String>? = null
) : Parcelable
