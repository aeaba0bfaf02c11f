package cn.quadato.igs.module.document.data

import android.os.Parcelable
import cn.quadato.igs.auth.data.User
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * 收文承办记录：承办人及其承办状态（0 未办 1 已办）
 */
@Parcelize
data class DocUnderTaker(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("user")
    var user: User? = null,
    @SerializedName("status")
    var status: String = "",
) : Parcelable
