/*
 * Parcelable department record whose nullable private fields are filled from the JSON keys name,
 * id, organizationId and departmentId, and read through public getters that never return null.
 */
package cn.quadato.igs.auth.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * An explicit JSON null can still land in a private field despite the empty default, so each
 * getter swaps null for "", e.g. {"name":null} gives deptName "".
 */
@Parcelize
data class TopDepartment(
    @SerializedName("name")
    private val _deptName: String? = "",
   @SerializedName("id")
   private val _relationId: String? = "",
   @SerializedName("organizationId")
   private val _orgId: String? = "",
   @SerializedName("departmentId")
   private val _deptId: String? = ""
) : Parcelable {
    /**
     * 部门名称
     */
    val deptName : String
        get() = _deptName ?: ""

    /**
     * 关联ID
     */
    val relationId : String
        get() = _relationId ?: ""

    /**
     * 组织ID
     */
    val orgId : String
        get() = _orgId ?: ""

    /**
     * 部门ID
     */
    val deptId : String
        get() = _deptId ?: ""

}
