/*
 * Describes one timeline post as a Room row in tb_timeline and as a Gson model. The raw fields
 * keep the server's encodings: string flags "1"/"0" for deletion and praise state, an Int for the
 * post type, and a nullable Int for pinning. Computed properties turn these raw values into
 * booleans and a display label.
 */
package cn.quadato.igs.module.timeline.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import cn.quadato.igs.ad.FeedAds
import cn.quadato.igs.auth.data.User
import com.google.gson.annotations.SerializedName

@Entity(tableName = "tb_timeline")
data class Timeline(@SerializedName("id") @PrimaryKey var id: String = "",
                    @SerializedName("content") @ColumnInfo(name = "content") var content: String = "",
                    @SerializedName("createTime") @ColumnInfo(name = "createTime") var createTime: String = "",
                    @SerializedName(value = "createUser") @ColumnInfo(name = "createUser") var createUser: User? = null,
                    @SerializedName(value = "tags") @ColumnInfo(name = "tags") var tags: List<TimelineTag> = emptyList(),
                    @SerializedName("resourceList") @ColumnInfo(name = "resourceList") var resources: List<String> = emptyList(),
                    @SerializedName("praiseCount") @ColumnInfo(name = "praiseCount") var praiseCount: Int = 0,
                    @SerializedName("praiseUser") @ColumnInfo(name = "praiseUser") var praiseUsers: MutableList<User> = ArrayList(),
                    @SerializedName(value = "topSet") @ColumnInfo(name = "topSet") var _topSet: Int? = 0,
                    @ColumnInfo(name = "logTime") var logTime: String? = null,
                    @ColumnInfo(name = "notify") var notify: TimelineNotify? = null,
                    @ColumnInfo(name = "praiseItem") var praiseItem: TimelinePraiseItem? = null,
                    @SerializedName(value = "delFlag") @ColumnInfo(name = "delFlag") var delFlag: String = FLAG_NO,
                    @SerializedName(value = "praiseFlag") @ColumnInfo(name = "praiseFlag") var praiseFlag: String = FLAG_NO,
                    @SerializedName(value = "type") @ColumnInfo(name = "type") var type: Int = 1,
                    var ifEsInfo: Boolean = false,
                    @Ignore var isTimeLineAd: Boolean = false,
                    @Ignore var feedAds: FeedAds? = null) {


    /**
     * 被当前用户点过赞
     */
    fun isPraised(userId: String) = praiseFlag == FLAG_YES

    /**
     * 外链
     */
    val isLinkType get() = type == 2

    // This is true only when _topSet is exactly 1; null, 0 or any other value gives false.
    val isTopSet get() = null != _topSet && _topSet == 1

    /**
     * 是否已被删除
     */
    val isDeleted: Boolean get() = delFlag == FLAG_YES

    /**
     * 类型名称转换
     */
    val typeName get() = if (type == 1) "图文" else "外链"

    // The flags are compared as strings against delFlag and praiseFlag. Any value other than "1"
    // counts as not set, so a delFlag of "2" makes isDeleted false. typeName returns "外链" for
    // every type except 1, while isLinkType is true only for 2; a type of 3 therefore shows "外链"
    // even though isLinkType is false.
    companion object {
        /**
         * 是
         */
        const val FLAG_YES = "1"
        /**
         * 否
         */
        const val FLAG_NO = "0"
    }
}
