package cn.quadato.igs.module.contact.search.hloder

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * 搜索的机构
 *
 * @property key 判断高量的字段
 * @property id 机构Id
 * @property name 机构名称
 * @property fullName 机构全称
 * @property highlight 高亮显示字符串
 * @constructor Create empty Org mode
 */
@Parcelize
data class OrgMode(
    @SerializedName("key") var key: String = "",
    @SerializedName("id") var id: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("fullName") var fullName: String = "",
    @SerializedName("highlight") var highlight: List<String>? = null,
) : Parcelable
