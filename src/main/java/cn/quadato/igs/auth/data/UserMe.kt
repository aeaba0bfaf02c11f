/*
 * Holds the signed-in user's profile as Gson maps it from JSON by the names in the SerializedName
 * annotations. Every property has a default, so the class also gets a no-argument constructor. The
 * helper methods flatten userBusinessList, roles and the nullable IM fields into plain strings and
 * lists. A null business list gives an empty string or list, never an exception.
 */
package cn.quadato.igs.auth.data

import android.net.Uri
import com.google.gson.annotations.SerializedName

data class UserMe(
    @SerializedName("account")
    val account: String = "",
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("birthday")
    val birthday: String = "",
    @SerializedName("email")
    val email: String = "",
    @SerializedName("rankNameStr")
    val rankNameStr: String = "",
    @SerializedName("politicStr")
    val politicStr: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("imToken")
    val imToken: String = "",
    @SerializedName("rongToken")
    var _rongToken: String? = "",
    @SerializedName("rongImId")
    private val _rongIMId: String? = "",
    @SerializedName("imAccid")
    val imAccid: String = "",
    @SerializedName("userLevelStr")
    val userLevelStr: String = "",
    @SerializedName("phone")
    val phone: String = "",
    @SerializedName("contactPhone")
    val contactPhone: String = "",
    @SerializedName("realName")
    val realName: String = "",
    @SerializedName("sex")
    val sex: Int = 0,
    @SerializedName("roleName")
    val roleName: List<String> = emptyList(),
    @SerializedName("sexName")
    val sexName: String = "",
    @SerializedName("rankName")
    val rankName: String = "",
    @SerializedName("postName")
    val postName: List<String> = emptyList(),
    @SerializedName("topDeptId")
    val topDeptId: String = "",
    @SerializedName("topDeptName")
    val topDeptName: List<String> = emptyList(),

    @SerializedName("depts")
    val departments: List<Department> = emptyList(),
    @SerializedName("roles")
    val roles: List<Role> = emptyList(),
    @SerializedName("userPosition")
    val userPosition: List<UserPosition>? = emptyList(),
    @SerializedName("socialList")
    var socialList: List<String>? = mutableListOf(),
    @SerializedName("userTagStr")
    var userTagStr: String = "",
    @SerializedName("userBusinessList")
    val userBusinessList: List<UserBusiness>? = emptyList(),

    @SerializedName("sessionUser")
    var sessionUser: SessionUser? = null,

    @SerializedName("orgId")
    var currentOrgId: String = "",

    @SerializedName("imId")
    var imId: String = "",

) {
    // Parsed from the mutable avatar on each read, so a later change to avatar shows up here. If
    // parsing throws, it returns Uri.EMPTY.
    val avatarUri: Uri
        get() = try {
            Uri.parse(avatar)
        } catch (e: Exception) {
            Uri.EMPTY
        }

    // Gives the businessId of the first business entry, or an empty string when the list is null
    // or empty.
    fun getFirstBusinessA():String{
        val userBusinessList= userBusinessList?.firstOrNull()?.businessId ?:""
        return userBusinessList
    }
    // Gives one businessId per business entry, in list order.
    fun getBusinessAs():List<String>{
        return userBusinessList?.map { it.businessId } ?: emptyList()
    }

    // Joins the department ids of every business, skipping businesses without departments
    fun getDepartmentIds():String{
        // Joins each business's deptId values with commas and drops the empty results. It then
        // joins what is left with commas. For example, businesses with departments [d1,d2], none,
        // and [d3] give "d1,d2,d3".
        return this.userBusinessList?.map {
            it.deptList?.map { bd -> bd.deptId}?.joinToString(",")?: "" }?.filter {
            it.isNotEmpty()
        }?.let {
            if(it.isNotEmpty()){
                it.joinToString(",")
            }else ""
        }?: ""
    }

    // Uses the same steps as getDepartmentIds, but with deptName instead of deptId.
    fun getDepartmentNames():String{
        return this.userBusinessList?.map {
            it.deptList?.map { bd -> bd.deptName}?.joinToString(",")?: "" }?.filter {
            it.isNotEmpty()
        }?.let {
            if(it.isNotEmpty()){
                it.joinToString(",")
            }else ""
        }?: ""
    }
    // Builds one "[orgName] postName" line per business, joined with newlines, and keeps only the
    // first three. So five entries give three lines, and a null or empty list gives "".
    fun getOrgAndPostName():String{
        val userBusinessList= userBusinessList
        if(!userBusinessList.isNullOrEmpty() && userBusinessList.size>3){
            return userBusinessList.subList(0,3).joinToString("\n"){"[${it.orgName}] ${it.postName}"}
        }else if(!userBusinessList.isNullOrEmpty() && userBusinessList.size<=3){
            return userBusinessList.joinToString("\n"){"[${it.orgName}] ${it.postName}"}
        }else{
            return ""
        }
    }
    // Gives one orgId per business entry, in the same order as getBusinessCs and getBusinessBs.
    fun getBusinessDs():List<String>{
        return userBusinessList?.map { it.orgId } ?: emptyList()
    }
    fun getBusinessCs():List<String>{
        return userBusinessList?.map { it.orgName } ?: emptyList()
    }

    fun getBusinessBs():List<String>{
        return userBusinessList?.map { it.postName } ?: emptyList()
    }
    // Gives the first entry's orgId, or an empty string if there is none.
    fun getFirstBusinessD():String{
        val userBusinessList= userBusinessList?.firstOrNull()?.orgId ?:""
        return userBusinessList
    }
    fun getFirstBusinessC():String{
        val userBusinessList= userBusinessList?.firstOrNull()?.orgName ?:""
        return userBusinessList
    }
    fun getFirstBusinessB():String{
        val userBusinessList= userBusinessList?.firstOrNull()?.postName ?:""
        return userBusinessList
    }
    // Reads roles directly, because its declared type does not allow null.
    fun getRoleIds():List<String>{
        return roles.map { it.id }
    }
    // Turns a null rongImId from the JSON into an empty string.
    fun getRongImIdOrEmpty(): String{
        return _rongIMId ?: ""
    }
    // Turns a null rongToken into an empty string. The field is mutable, so later writes also pass
    // through here.
    fun getRongTokenOrEmpty(): String{
        return _rongToken ?: ""
    }
}
