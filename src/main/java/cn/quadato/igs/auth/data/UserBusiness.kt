/*
 * Describes one post a user holds in an administrative organization, with a status and a
 * department list. Gson reads it from JSON by the serialized names, and it is passed around as a
 * Parcelable.
 */
package cn.quadato.igs.auth.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import kotlin.jvm.JvmField

/**
 * 用户参与业务（组织和岗位）
 */
@Parcelize
data class UserBusiness(

    /**
     * 用户和业务关系ID
     */
    @SerializedName("id")
    @JvmField val businessId: String = "",

    /**
     * 岗位名称
     */
    @SerializedName("name")
    @JvmField val postName: String = "",

    /**
     * 行政组织名称
     */
    @SerializedName("orgName")
    @JvmField val orgName: String = "",

    /**
     * 行政组织ID
     */
    @SerializedName("orgId")
    @JvmField val orgId: String = "",

    /**
     * 1 在职 0离职
     */
    @SerializedName("status")
    @JvmField val status: Int = 0,

    /**
     * 任职部门信息
     */
    @SerializedName("deptList")
    @JvmField val deptList: List<TopDepartment>? = emptyList()
) : Parcelable{

    /**
     * True only for status 1; the default 0 or any other value reads as inactive.
     */
    val isActive: Boolean
            get() = 1 == this.status

}
