package cn.quadato.igs.module.contact.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import kotlin.jvm.JvmField

/**
 * 人员搜索时相关查询参数
 * @property deptIdList List<String>
 * @property postName String
 * @property orgId String
 * @property orgIdList List<String>
 * @property realName String
 * @property roleIdList List<String>
 * @property status Int
 */
@Parcelize
data class SearchProperty(
        @SerializedName("deptIdList")
        @JvmField
        val deptIdList: List<String> = emptyList(),
        @SerializedName("name")
        @JvmField
        val postName: String = "",
        @SerializedName("orgId")
        @JvmField
        val orgId: String = "",
        @SerializedName("orgIdList")
        @JvmField
        val orgIdList: List<String> = emptyList(),
        @SerializedName("realName")
        @JvmField
        val realName: String = "",
        @SerializedName("roleIdList")
        @JvmField
        val roleIdList: List<String> = emptyList(),
        @SerializedName("status")
        @JvmField
        val status: Int = 1,
): Parcelable
