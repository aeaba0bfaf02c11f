package cn.quadato.igs.module.timeline.data

import cn.quadato.igs.auth.data.User
import com.google.gson.annotations.SerializedName

/**
 * One praise of a post: who praised it and when.
 */
data class TimelinePraiseItem(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("contentId")
    val contentId: String = "",
    @SerializedName("createTime")
    val createTime: String = "",
    @SerializedName("user")
    val user: User? = null,
)
