/*
 * Holds one department's part in a combined document as Gson-mapped, Parcelable fields, and
 * getApprovalState folds its status and claim values into a smaller approval state.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import cn.quadato.igs.auth.data.User
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
//部门合辅心的时候的组成的信息
data class DocHeFaItem(
    @SerializedName("deptId")
    var deptId: String = "",
    //部门ID
    @SerializedName("deptName")
    var deptName: String = "",
    //部门名称
    @SerializedName("status")
    //此部门核心阅办状态 0未被阅办 1阅办中 2已办结
    var status: Int = 0,
    @SerializedName("claim")
    var claim: Int = 0,
    @SerializedName("deptUserByOrg")
    //部门下的是否处于同一单位的用户
    var deptUserByOrg: MutableList<User>? = null,
    @SerializedName("comment")
    var comment: String,
    @SerializedName("dispatchLogList")
    //流转记录
    var dispatchLogList: MutableList<DispatchLog> = mutableListOf(),
    var expend: Boolean = false
) : Parcelable {
    /**
     * Maps status to -1, 0, 1 or 2; any status not matched below, such as 1 or 5, keeps the
     * default 1.
     */
    fun getApprovalState(): Int {
        var approvalState = 1
        if (status == 0) {
            // With status 0, claim 0 gives 0 and any other claim value gives 1.
            approvalState = if (claim == 0) {
                0
            } else {
                1

            }
        } else if (status == STATUS_INVALID) {
            approvalState = -1
        } else if (status == STATUS_CLOSED || status == STATUS_ARCHIVED) {
            // Closed (2) and archived (3) both collapse to 2.
            approvalState = 2
        }
        return approvalState
    }

    companion object {
        const val STATUS_INVALID = -1
        const val STATUS_INITIAL = 0
        const val STATUS_ACTIVE = 1
        const val STATUS_CLOSED = 2
        const val STATUS_ARCHIVED = 3
    }
}
