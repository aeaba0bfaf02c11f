/*
 * Holds one search hit as mapped by Gson and carried between Android components as a Parcelable,
 * with the fields of every result kind merged into one class. Each to* method copies the subset of
 * fields one kind needs into its own model, and passes the caller's key and the highlight list
 * along unchanged. Only toSearchResultInfo derives a value, building its org/post text from
 * userBusinessList through orgAndPostName.
 */
package cn.quadato.igs.module.contact.data

import android.os.Parcelable
import cn.quadato.igs.auth.data.User
import cn.quadato.igs.auth.data.UserBusiness
import cn.quadato.igs.module.contact.search.hloder.AreaMode
import cn.quadato.igs.module.contact.search.hloder.DepartmentResultInfo
import cn.quadato.igs.module.contact.search.hloder.LabelMode
import cn.quadato.igs.module.contact.search.hloder.OrgMode
import cn.quadato.igs.module.contact.search.hloder.SearchResultInfo
import cn.quadato.igs.module.contact.search.hloder.TalkMode
import cn.quadato.igs.module.contact.search.hloder.TopicMode
import cn.quadato.igs.module.contact.search.hloder.WorkCircleMode
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every constructor parameter has a default, so a hit of one kind simply leaves the other kinds'
 * fields empty, zero or null; imId is read from the JSON key "rongImId".
 */
@Parcelize
data class AllSearchResult(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("sort")
    var sort: Int = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("resourceLink")
    var resourceLink: String = "",
    @SerializedName("content")
    var content: String = "",
    @SerializedName("orgId")
    var orgId: String = "",
    @SerializedName("orgName")
    var orgName: String = "",
    @SerializedName("realName")
    var realName: String = "",
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("businessId")
    var businessId: String = "",
    @SerializedName("userId")
    var userId: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("rongImId")
    var imId: String = "",
    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("userBusinessList")
    var userBusinessList: List<UserBusiness>? = emptyList(),
    @SerializedName("name")
    var name: String = "",
    @SerializedName("fullName")
    var fullName: String = "",
    @SerializedName("highlight")
    var highlight: List<String>? = null,
    @SerializedName("coverImage")
    var coverImage: String = "",
    @SerializedName("labelList")
    var labelList: List<LabelMode> = emptyList(),
    @SerializedName("articleLink")
    var articleLink: String = "",
    @SerializedName("detail")
    var detail: String = "",

    @SerializedName("createUser")
    val createUser: User? = null,
    @SerializedName("resourceList")
    val resources: List<String> = emptyList()
) : Parcelable {


    // Joins the org/post entries line by line, showing at most the first three
    private fun orgAndPostName(): String =
        userBusinessList?.let {
            // More than three entries keeps only the first three, and each line then uses
            // postName?.firstOrNull() instead of the whole postName; five entries give three
            // lines. A null list yields "" through the elvis, and an empty list also joins to "".
            if (it.size > 3)
                // subList(0, 3) covers indices 0 to 2, and the size check above makes those
                // indices exist.
                it.subList(0, 3).joinToString("\n") { businessUn ->
                    "${businessUn.orgName}·${businessUn.postName?.firstOrNull()}"
                }
            else
                it.joinToString("\n") { businessUn ->
                    "${businessUn.orgName}·${businessUn.postName}"
                }
        } ?: ""


    // Passes the key first, as the other to* methods do except toTalkMode, which passes id before
    // key.
    fun toDepartmentResultInfo(key: String): DepartmentResultInfo =
        DepartmentResultInfo(key, id, type, name, fullName, orgId, highlight)

    /**
     * @return 演讲
     */
    fun toTalkMode(key: String): TalkMode =
        TalkMode(id, key, title, coverImage, labelList, articleLink, highlight, createTime)

    /**
     * @return 专题
     */
    fun toTopicMode(key: String): TopicMode =
        TopicMode(key, id, title, sort, detail, highlight)

    // Builds its model from only key, id, name and highlight; title and fullName are not used.
    fun toAreaMode(key: String): AreaMode =
        AreaMode(key, id, name, highlight)

    // Passes both name and fullName, whereas toAreaMode drops fullName.
    fun toOrgMode(key: String): OrgMode =
        OrgMode(key, id, name, fullName, highlight)

    /**
     * @return 工作圈
     */
    fun toWorkCircleMode(key: String): WorkCircleMode =
        WorkCircleMode(key, id, content, createTime, createUser, type, resources, highlight)

    /**
     * @return 通讯录
     */
    fun toSearchResultInfo(key: String): SearchResultInfo =
        SearchResultInfo(key, id, realName, avatar, orgAndPostName(), highlight)

}
