/*
 * Groups a list of ApprovalChainEntity nodes under one group-level state, node type,
 * parallel-execution flag and category, for Gson parsing and Parcelable transfer. These group
 * fields are kept apart from the same-named fields on each contained node and are not derived from
 * them here.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ApprovalChainGroupEntityVos(
    /**
     * 审批链
     */
    @SerializedName("approvalChainTasks")
    var approvalChainTasks: List<ApprovalChainEntity> = emptyList(),
    /**
     * 状态
     */
    @SerializedName("state")
    var state: String = "",
    @SerializedName("nodeType")
    var nodeType: String = "",
    /**
     * 支持并联执行
     */
    @SerializedName("isLineEnable")
    var isLineEnable: Boolean = false,
    /**
     * 节点分类 审核 审签
     */
    @SerializedName("categoryType")
    var categoryType: String = ""
) : Parcelable
