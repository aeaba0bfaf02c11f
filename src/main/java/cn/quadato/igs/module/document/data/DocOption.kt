package cn.quadato.igs.module.document.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * 公文意见数据
 */
@Parcelize
data class DocOption(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("opinion")
        var opinion: String = "",
        @SerializedName("type")
        var type: Int = -1,
        @SerializedName("userId")
        var userId: String = "",
        @SerializedName("createTime")
        var createTime: String = ""
) : Parcelable {
    /**
     * 是否设置了意见类型
     */
    fun hasType(): Boolean = type != -1
}
