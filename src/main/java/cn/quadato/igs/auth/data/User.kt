package cn.quadato.igs.auth.data

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class User(
    @SerializedName("id")
    val _id: String? = "",
    @SerializedName("tenantId")
    val tenantId: String? = null,
    @SerializedName("account")
    val account: String? = null,
    @SerializedName("realName")
    val _realName: String?,
    @SerializedName("avatar")
    val _avatar: String? = "",
    @SerializedName("email")
    val _email: String? = "",
    @SerializedName("phone")
    val _phone: String? = "",
    @SerializedName("contactPhone")
    val _contactPhone: String? = "",
    @SerializedName("birthday")
    val _birthday: String? = "",
    @SerializedName("imAccid")
    val _imAccid: String? = "",
    @SerializedName("imId")
    private val _rongIMId: String? = "",
    @SerializedName("sex")
    val _sex: Int? = -1,
    @SerializedName("sexName")
    val _sexName: String? = "",
    @SerializedName("status")
    val _status: Int? = -1,
    @SerializedName("depts")
    val departments: List<Department>? = emptyList(),
    @SerializedName("roles")
    val roles: List<Role>? = emptyList(),
    @SerializedName("topDeptName")
    val _topDeptName: List<String>? = emptyList(),
    @SerializedName("userPosition")
    val userPosition: List<UserPosition>? = emptyList(),// 任职信息
    @SerializedName("contactsRel")
    val _contactsRel: Int? = -1,
    @SerializedName("imCommunication")
    val _imCommunication: Int? = -1,
    @SerializedName("userBusinessList")
    val userBusinessList: List<UserBusiness>? = emptyList(),
    @SerializedName("remark")
    var remark: String? = "",
) : Parcelable {
    // Gson may write null into _id despite the default, so readers go through orEmpty.
    val id: String get() = this._id.orEmpty()
    val avatarOrEmpty: String get() = this._avatar.orEmpty()
    val birthdayOrEmpty: String get() = this._birthday.orEmpty()
    val avatarUrl: String get() = this.avatarOrEmpty

    val contactPhoneOrEmpty: String get() = this._contactPhone.orEmpty()

    // A missing value counts as 0, so it reads as off; only 1 turns isContactsRelOn on.
    val contactsRelValue: Int get() = this._contactsRel ?: 0
    val emailOrEmpty: String get() = this._email.orEmpty()
    // Reads orgName of the first business, or "" when the list is null or empty.
    val firstBusinessCode: String
        get() = userBusinessList?.firstOrNull()?.orgName ?: ""
    // Reads postName of the first business, or "" when the list is null or empty.
    val firstBusinessAlias: String
        get() = userBusinessList?.firstOrNull()?.postName ?: ""
    // A missing value counts as 0, so it reads as off; only 1 turns isImCommunicationOn on.
    val imCommunicationValue: Int get() = this._imCommunication ?: 0
    val isContactsRelOn: Boolean get() = this.contactsRelValue == 1
    val isImCommunicationOn: Boolean get() = this.imCommunicationValue == 1

    val realNameOrEmpty: String get() = this._realName.orEmpty()

    val rongImIdOrEmpty: String get() = this._rongIMId.orEmpty()
    // A missing sex falls back to -1, the same value as the constructor default.
    val sexValue: Int get() = this._sex ?: -1
    val sexNameOrEmpty: String get() = this._sexName.orEmpty()
    val statusValue: Int get() = this._status ?: -1
    val topDeptNamesOrEmpty: List<String> get() = this._topDeptName ?: emptyList()
    val firstDeptName: String get() = this.departments?.firstOrNull()?.org_name ?: ""
    val phoneOrEmpty: String get() = this._phone.orEmpty()
    val imAccidOrEmpty: String get() = this._imAccid.orEmpty()
    // Uri.parse does not itself validate, so the catch only matters if parsing throws; any failure
    // yields Uri.EMPTY rather than crashing the caller.
    val avatarUri: Uri
        get() = try {
            Uri.parse(avatarUrl)
        } catch (e: Exception) {
            Uri.EMPTY
        }

    // Non-empty department names of every business, comma-joined
    val departmentNames: String
        get() =
            this.userBusinessList?.map {
                // A business whose deptList is null becomes "", and a list of departments with
                // null names still yields separators, e.g. [null, "A"] gives ",A"; only wholly
                // empty strings are dropped below.
                it.deptList?.joinToString(",") { dept ->
                    dept.deptName.orEmpty()
                } ?: ""
            }
                ?.filter {
                    it.isNotEmpty()
                }?.joinToString(",") ?: ""

    // At most the first three businesses, one per line
    val orgAndPostName: String
        get() =
            this.userBusinessList?.let {
                // Lists longer than three are cut to the first three entries; exactly three or
                // fewer are joined whole. An empty list gives "".
                if (it.size > 3) {
                    return@let it.subList(0, 3)
                        .joinToString("\n") { business ->
                            "${business.orgName.orEmpty()} ${business.postName.orEmpty()}"
                        }
                }
                return@let it.joinToString("\n") { business ->
                    "${business.orgName.orEmpty()} ${business.postName.orEmpty()}"
                }
            } ?: ""

    // Non-empty department ids of every business, comma-joined
    val departmentIds: String
        get() =
            this.userBusinessList?.map {
                // Same joining as departmentNames but over deptId, so ids and names line up only
                // when every business lists the same departments in the same order.
                it.deptList?.joinToString(",") { dept ->
                    dept.deptId.orEmpty()
                } ?: ""
            }
                ?.filter {
                    it.isNotEmpty()
                }?.joinToString(",") ?: ""

    val businessAliases: List<String?>
        get() = this.userBusinessList?.map { it.postName } ?: emptyList()

    // These map orgId, not a name, into the list.
    val businessNames: List<String?>
        get() = this.userBusinessList?.map { it.orgId } ?: emptyList()

    // These map orgName into the list, the same value firstBusinessCode reads.
    val businessCodes: List<String?>
        get() = this.userBusinessList?.map { it.orgName } ?: emptyList()

    val businessIds: List<String?>
        get() = this.userBusinessList?.map { it.businessId } ?: emptyList()

    val firstBusinessId: String
        get() = userBusinessList?.firstOrNull()?.businessId ?: ""

    // Null rangeDeptItem or deptName entries are skipped, empty names are dropped, and the rest
    // are joined with "、".
    val positionNames: String
        get() =
            this.userPosition
                ?.mapNotNull { it.rangeDeptItem?.deptName }
                ?.filter { it.isNotEmpty() }
                ?.joinToString("、") ?: ""

    val positionDeptNames: String
        get() =
            this.userPosition
                ?.mapNotNull { it.departmentItem?.deptName }
                ?.filter { it.isNotEmpty() }
                ?.joinToString("、") ?: ""


    val positionJobNames: String
        get() =
            this.userPosition
                ?.mapNotNull { it.orgDeptItem?.deptName }
                ?.filter { it.isNotEmpty() }
                ?.joinToString("、") ?: ""
}
