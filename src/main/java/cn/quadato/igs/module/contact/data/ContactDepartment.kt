package cn.quadato.igs.module.contact.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * 常用部门
 *
 * @property postName 岗位名称
 * @property realName 真实姓名
 * @property avatar 头像
 * @property orgName 机构名称
 * @property orgId 机构id
 */
@Parcelize
data class ContactDepartment(
    @SerializedName("userId")
    var userId: String = "",
    /**
     * 用户业务信息id
     */
    @SerializedName("businessId")
    var businessId: String = "",
    @SerializedName("name")
    var postName: String = "",
    @SerializedName("realName")
    var realName: String = "",
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("orgName")
    var orgName: String = "",
    @SerializedName("orgId")
    var orgId: String = "",
    var disabled: Boolean = false,
    var select: Boolean = true,
    var isExtendsCountHistory: Boolean = false,
    var showShort: Boolean = false,
) : Parcelable
