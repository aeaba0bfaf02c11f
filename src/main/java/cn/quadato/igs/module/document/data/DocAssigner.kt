/*
 * Parcelable record of one handler of a flow node, mapped from JSON by Gson, whose read-only
 * properties derive display values and permissions from the status string through ApprovalChain
 * constants. Several properties only forward to another one (id, state, isDone, isDeletable,
 * canSkip, canSkipWithoutCheck), so changing a rule also changes the property that forwards to it.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import cn.quadato.igs.auth.data.UserBusiness
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * 流程节点的经办人
 */
@Parcelize
data class DocAssigner(
    @SerializedName("avatar")
    var avatar: String? = "",
    /**
     * 经办状态，取值同 ApprovalChain 的节点状态：-1 初始 0 待办 1 办理中 2 已办 -2 跳过
     */
    @SerializedName("status")
    var status: String = "",
    @SerializedName("userId")
    var userId: String = "",
    @SerializedName("userName")
    var userName: String? = "",
    @SerializedName("businessId")
    var businessId: String = "",
    @SerializedName("userBusinessList")
    var userBusinessList: List<UserBusiness>? = null,
    /**
     * 所属节点的 activityId
     */
    @SerializedName("activityId")
    var activityId: String = "",
    @SerializedName("deptName")
    var deptName: String = "",
    @SerializedName("isLineEnable")
    var isLineEnable: Boolean = false,
    /**
     * 是否已标记（如转阅已读）
     */
    @SerializedName("marked")
    var isMarked: Boolean = false,
    /**
     * 拟稿人可直接跳过该经办人，无需校验办理状态
     */
    @SerializedName("skipWithoutCheck")
    var isDraftSkippable: Boolean = false,
) : Parcelable {
    val id: String get() = userId

    /**
     * A null userName gives an empty string, so name and displayName are never null.
     */
    val name: String get() = userName.orEmpty()

    val displayName: String get() = name

    val avatarUrl: String get() = avatar.orEmpty()

    val state: String get() = status

    /**
     * 已办理（已办或跳过）
     */
    val isHandled: Boolean get() = ApprovalChain.isNodeDone(status)

    /**
     * 正在办理
     */
    val isCurrent: Boolean get() = status == ApprovalChain.STATUS_PROCESSING

    val isDone: Boolean get() = isHandled

    /**
     * 跳过切换前是否视为同意：已跳过的经办人再次切换恢复为已办
     */
    val isAgreed: Boolean get() = status == ApprovalChain.STATUS_SKIPPED

    /**
     * 尚未轮到办理（初始或待办）的经办人可被改动、删除
     */
    val isEditable: Boolean
        get() = status.isEmpty() || status == ApprovalChain.STATUS_INITIAL || status == ApprovalChain.STATUS_WAITING

    /**
     * Deletion follows the edit rule, so an empty status also counts. An assigner built with the
     * default status can therefore be removed, just like one in the initial or waiting state.
     */
    val isDeletable: Boolean get() = isEditable

    /**
     * 待办或已跳过的经办人可切换跳过
     */
    val isSkippable: Boolean
        get() = status == ApprovalChain.STATUS_WAITING || status == ApprovalChain.STATUS_SKIPPED

    val canSkip: Boolean get() = isSkippable

    val canSkipWithoutCheck: Boolean get() = isDraftSkippable
}
