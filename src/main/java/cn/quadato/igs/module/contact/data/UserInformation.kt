/*
 * Holds one contact record that Gson fills from JSON and that moves between Android components as
 * a Parcelable, on top of DepAndUserParent. The helper methods read display values from
 * userBusinessList: the first entry's org id or org name, or up to three "post(org)" lines. Each
 * helper returns an empty string when the list is null or empty.
 */
package cn.quadato.igs.module.contact.data

import android.os.Parcelable
import cn.quadato.igs.auth.data.UserBusiness
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable and Gson-mapped; JSON "id" fills recordId while JSON "userId" fills vUserId, so the
 * two names are swapped relative to the wire keys.
 */
@Parcelize
data class UserInformation(
    @SerializedName(value = "id")
    @JvmField
    val recordId: String = "",
    @SerializedName(value = "type")
    @JvmField
    var type: String = "",
    @SerializedName(value = "userId")
    @JvmField
    var vUserId: String = "",
    @SerializedName(value = "rongImId")
    @JvmField
    var imId: String = "",
    @SerializedName(value = "avatar")
    @JvmField
    val avatar: String = "",
    @SerializedName(value = "realName")
    @JvmField
    val userName: String = "",
    @SerializedName(value = "userBusinessList")
    @JvmField
    var userBusinessList: List<UserBusiness>? = emptyList(),
    @SerializedName(value = "vmRole")
    @JvmField
    var userRole:String="",
    @SerializedName(value = "recommendType")
    var recommendType: Int = -1,
    @SerializedName(value = "highlight")
    var highlight: List<String>? = null,
    @SerializedName(value = "isSign")
    var isSign: Int = -1,
) : DepAndUserParent(), Parcelable{

    /**
     * Only the first business entry is read; a null list and an empty list both give an empty
     * string.
     */
    fun getFirstBusinessField():String = this.userBusinessList?.let {
        if (it.isNotEmpty()) it[0].orgId
        else ""
    } ?: ""

    fun getOrgName():String = this.userBusinessList?.let {
        if (it.isNotEmpty()) it[0].orgName
        else ""
    } ?: ""

    /**
     * recommendType is a non-null Int, so === compares the numbers. The default -1 makes both this
     * check and getRecommendTypeOne false.
     */
    fun getRecommendTypeTwo(): Boolean {
        return 2 === recommendType
    }
    fun getRecommendTypeOne(): Boolean {
        return 1 === recommendType
    }

    // highlight and isSign fall back to their constructor defaults
    fun copyWithoutHighlight():UserInformation{
        // userBusinessList is passed on as the same list reference, so the copy shares it with
        // this instance.
        return UserInformation(recordId, type, vUserId, imId, avatar, userName, userBusinessList, userRole, recommendType)
    }
    fun getOrgAndPostName():String = userBusinessList?.let {
        // A list of more than three entries is cut to its first three. For example, five entries
        // give three newline-joined lines such as "post(org)".
        if(it.size > 3 ){
            it.subList(0,3).joinToString("\n"){ item ->
                "${item.postName}(${item.orgName})"
            }
        }else{
            it.joinToString("\n"){item ->
                "${item.postName}(${item.orgName})"
            }
        }



    } ?: ""

}
