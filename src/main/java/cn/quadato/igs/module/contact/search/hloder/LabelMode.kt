package cn.quadato.igs.module.contact.search.hloder

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * 标签实体对象
 *
 * @property name 标签名称
 * @property description 标签描述
 * @property id 标签Id
 */
@Parcelize
data class LabelMode(
    @SerializedName("name") var name: String = "",
    @SerializedName("description") var description: String = "",
    @SerializedName("id") var id: String = "",
) : Parcelable
