/*
 * Holds one node of a document's approval chain. Gson fills it from the JSON keys named in
 * @SerializedName, and @Parcelize lets it be passed between Android components. Every constructor
 * parameter has a default, so it can also be built with no arguments. The computed properties turn
 * the string-coded state and hide fields into booleans by exact string match, and classify the
 * node through DocNodeType.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * 审核意见流转记录实体类
 */
@Parcelize
data class ApprovalChainEntity(
    /**
     * 审核结点ID code
     */
    @SerializedName("activityId")
    var activityId: String = "",
    /**
     * 审批处理状态 0 待定 1进行中 2结束
     */
    @SerializedName("state")
    var state: String = "",
    /**
     * 审核结点名称
     */
    @SerializedName("executorVariableName")
    var executorVariableName: String = "",
    /**
     * 隐藏状态 "true" 隐藏
     */
    @SerializedName("hide")
    var hide: String = "",
    @SerializedName("multipleInstances")
    var multipleInstances: Boolean = false,
    /**
     * 节点类型
     */
    @SerializedName("nodeType")
    var nodeType: String = "",
    /**
     * 审批人列表
     */
    @SerializedName("assigneeList")
    var assigneeList: List<DocAssigner> = emptyList(),
    /**
     * 流程中第一次渲染的原始执行人
     */
    @SerializedName("oldAssigneeList")
    var oldAssigneeList: List<DocAssigner> = emptyList(),
    /**
     * 排序字段
     */
    @SerializedName("sort")
    var sort: String = "",
    /**
     * 审核任务节点名称
     */
    @SerializedName("taskName")
    var taskName: String = "",
    /**
     * 支持并联执行
     */
    @SerializedName("isLineEnable")
    var isLineEnable: Boolean = false,
    /**
     * 流程动态元数据(JSON字符串)
     */
    @SerializedName("extras")
    var extras: String = "",
    /**
     * 是否为并行(true: 联合审批; false: 依次审批)
     */
    @SerializedName("parallel")
    var parallel: Boolean = false,
    /**
     * 加签次数
     */
    @SerializedName("modifiedQuantity")
    var modifiedQuantity: Int = 0,
) : Parcelable {
    /**
     * Exact match on the state code. A blank or unexpected state makes isStateZero, isStateOne and
     * isStateTwo all false.
     */
    val isStateZero
        get() = state == "0"

    /**
     * True only when parallel is set and there are at least two assignees. A parallel node with
     * zero or one assignee gives false.
     */
    val isParallelMultiAssignee
        get() = parallel && assigneeList.size > 1

    /**
     * Only the exact lowercase string "true" hides the node. "TRUE" or "" give false.
     */
    val isHidden
        get() = hide == "true"

    /**
     * Classified from activityId, not nodeType. It is true only when DocNodeType.fromNodeType maps
     * activityId to ROUND or APPROVAL_HANDLER_LEADER, and false for any other result.
     */
    val isRoundOrHandlerLeader: Boolean
        get() = when (DocNodeType.fromNodeType(activityId)) {
            DocNodeType.ROUND,
            DocNodeType.APPROVAL_HANDLER_LEADER -> true

            else -> false
        }

    val isStateOne: Boolean
        get() = state == "1"

    val isStateTwo: Boolean
        get() = state == "2"

}
