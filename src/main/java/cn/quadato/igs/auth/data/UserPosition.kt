/*
 * Holds a user's post as Gson-mapped Parcelable data: the user's department, the organization, the
 * department they are responsible for, and the post name. The string getters turn a missing
 * department, organization or name into an empty string, so they never return null.
 */
package cn.quadato.igs.auth.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * <p>用户岗位实体</p>
 */
@Parcelize
data class UserPosition(
    /**
     * 用户在这个部门的信息
     */
    @SerializedName("department")
    val department: TopDepartment? = null,

    /**
     *岗位名称
     */
    @SerializedName("name")
    private val _postName: String? = "",

    /**
     * 组织
     */
    @SerializedName("orgDept")
    val org: TopDepartment? = null,
    /**
     * 部门的负责范围
     */
    @SerializedName("rangeDept")
    val rangeDept: TopDepartment? = null,
) : Parcelable {

    /**
     * 获取部门信息
     */
    val departmentItem: TopDepartment?
        get() = this.department

    /**
     * 获取部门id
     */
    val departmentId: String
        get() = this.department?.deptId ?: ""

    /**
     * 获取部门名称
     */
    val departmentName: String
        get() = this.department?.deptName ?: ""

    /**
     * 获取组织信息
     */
    val orgDeptItem: TopDepartment?
        get() = this.org

    /**
     * 获取组织ID
     */
    val orgDeptCode: String
        get() = this.org?.orgId ?: ""

    /**
     * Reads deptName from the organization object, since org is itself a TopDepartment; a null org
     * gives an empty string.
     */
    val orgDeptName: String
        get() = this.org?.deptName ?: ""


    /**
     * 获取岗位名称
     */
    val postNameOrEmpty: String
        get() = this._postName ?: ""

    /**
     * 获取部门的负责范围
     */
    val rangeDeptItem: TopDepartment?
        get() = this.rangeDept

}
