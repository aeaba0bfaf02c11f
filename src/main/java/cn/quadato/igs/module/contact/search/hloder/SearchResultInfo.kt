package cn.quadato.igs.module.contact.search.hloder

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * 获取搜索结果
 *
 * @property key 关键字标识
 * @property id Id
 * @property name 名称
 * @property avatar 头像地址
 * @property describe 角色名称
 * @property highlight 高亮字符串
 * @constructor Create empty Search result info
 */
@Parcelize
data class SearchResultInfo(
    @SerializedName("key") var key: String = "",
    @SerializedName("id") var id: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("avatar") var avatar: String = "",
    @SerializedName("describe") var describe: String = "",
    @SerializedName("highlight") var highlight: List<String>? = null,
) : Parcelable
