/*
 * Models one document's detail as the server sends it and as it is passed between Android
 * components, then derives from its fields the workflow decisions the screens need: the document's
 * direction, its current node, its overdue-day limit, whether withdraw, edit or signing applies,
 * and which urgency icon to show. Direction comes from the prefix of categoryType and the node
 * from taskDefinitionKey, with DocCategoryType and DocNodeType turning those strings into enum
 * values. Several checks also walk approvalChainGroupEntityVos and its tasks and assignees,
 * reading status and state codes. Nothing is cached: every property is recomputed from mutable
 * fields on each read, so reassigning a field changes later answers.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.module.contact.data.SignatureFlowIdDepartment
import cn.quadato.igs.ui.R
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DocDetail(
    @SerializedName(value = "approvalChainGroups")
    var approvalChainGroupEntityVos: List<ApprovalChainGroupEntityVos> = emptyList(),
    @SerializedName(value = "commentAttachments")
    var commentAttachments: List<Attachment>? = null,
    @SerializedName(value = "attachments")
    var attachments: List<Attachment> = emptyList(),
    @SerializedName(value = "batchEndorsementLink")
    var batchEndorsementLink: String = "",
    @SerializedName(value = "categoryType")
    var categoryType: String = "",
    @SerializedName(value = "categoryTypeName")
    var categoryTypeName: String = "",
    @SerializedName(value = "comment")
    var comment: String = "",
    @SerializedName(value = "commentType")
    var commentType: String = "",
    @SerializedName(value = "copyToDepartment")
    var copyToDepartment: String = "",
    @SerializedName(value = "copyToDepartmentName")
    var copyToDepartmentName: String = "",
    @SerializedName(value = "createDept")
    var createDept: String = "",
    @SerializedName(value = "createOrg")
    var createOrg: String = "",

    @SerializedName(value = "createTime")
    var createTime: String = "",
    @SerializedName(value = "createUser")
    var createUser: String = "",
    @SerializedName(value = "densityBasis")
    var densityBasis: String = "",
    @SerializedName(value = "documentIdcntificr")
    var documentIdcntificr: String = "",
    @SerializedName(value = "documentTitle")
    var documentTitle: String = "",
    @SerializedName(value = "documentType")
    var documentType: String = "",
    @SerializedName(value = "documentTypeName")
    var documentTypeName: String = "",
    @SerializedName(value = "historyOfExecutions")
    var historyOfExecutions: List<HistoryOfExecution>? = null,
    @SerializedName(value = "id")
    var id: String = "",
    @SerializedName(value = "isDeleted")
    var isDeleted: String = "",
    @SerializedName(value = "isPublic")
    var isPublic: String = "",
    @SerializedName(value = "issuedNumberOfDocument")
    var issuedNumberOfDocument: String = "",
    @SerializedName(value = "issuedNumberOfType")
    var issuedNumberOfType: String = "",
    @SerializedName(value = "issuedNumberOfTypeName")
    var issuedNumberOfTypeName: String = "",
    @SerializedName(value = "issuedNumberOfCodeName")
    var issuedNumberOfCodeName: String = "", 
    @SerializedName(value = "mainBody")
    var mainBody: Attachment? = null,
    @SerializedName(value = "mainReceiverDepartment")
    var mainReceiverDepartment: String = "",
    @SerializedName(value = "openBasis")
    var openBasis: String = "",
    @SerializedName(value = "otherAttachments")
    var otherAttachments: List<Attachment>? = null,
    @SerializedName(value = "printingAndSendingDepartment")
    var printingAndSendingDepartment: String = "",
    @SerializedName(value = "printingAndSendingDepartmentName")
    var printingAndSendingDepartmentName: String = "",
    @SerializedName(value = "printingDate")
    var printingDate: String = "",
    @SerializedName(value = "processDefinitionId")
    var processDefinitionId: String = "",
    @SerializedName(value = "processInstanceId")
    var processInstanceId: String = "",
    @SerializedName(value = "securityClassification")
    var securityClassification: String = "",
    @SerializedName(value = "securityDuration")
    var securityDuration: String = "",
    @SerializedName(value = "signatureOfDocumentIssuingAgency")
    var signatureOfDocumentIssuingAgency: String = "",
    @SerializedName(value = "signatureOfDocumentIssuingAgencyPhone")
    var signatureOfDocumentIssuingAgencyPhone: String = "",
    @SerializedName(value = "signatureOfDocumentPeople")
    var signatureOfDocumentPeople: String = "",
    @SerializedName(value = "status")
    var status: String = "",
    @SerializedName(value = "statusCn")
    var statusCn: String = "",
    @SerializedName(value = "subjectHeadings")
    var subjectHeadings: String = "",
    @SerializedName(value = "taskId")
    var taskId: String = "",

    @SerializedName(value = "textBody")
    var textBody: Attachment? = null,

    @SerializedName(value = "updateTime")
    var updateTime: String = "",
    @SerializedName(value = "updateUser")
    var updateUser: String = "",

    @SerializedName(value = "executor")
    var executor: String? = "",
    @SerializedName(value = "taskDefinitionKey")
    var taskDefinitionKey: String = "",
    @SerializedName(value = "implement")
    var implement: Boolean = false,
    @SerializedName(value = "issuingAuthority")
    var issuingAuthority: String? = "",

    @SerializedName(value = "dispatchObjects")
    var dispatchObjects: List<DocHeFaItem>? = null,
    @SerializedName(value = "documentReceivedAgency")
    var documentReceivedAgency: String? = "",
    @SerializedName(value = "sendUserName")
    var sendUserName: String? = "",
    @SerializedName(value = "sendUserPhone")
    var sendUserPhone: String? = "",
    @SerializedName(value = "receivingTime")
    var receivingTime: String = "",
    @SerializedName(value = "original")
    var original: String = "",
    @SerializedName(value = "number")
    var number: String = "",
    @SerializedName(value = "serialNumberOfcopies")
    var serialNumberOfcopies: String = "",
    @SerializedName(value = "digest")
    var digest: String = "",
    @SerializedName(value = "claim")
    var claim: Int = 0,

    @SerializedName(value = "registrationTime")
    var registrationTime: String = "",
    @SerializedName(value = "receivingUndertakers")
    var undertakerList: List<DocUnderTaker>? = null,
    @SerializedName(value = "documentReceivedTime")
    var documentReceivedTime: String = "",
    @SerializedName(value = "sendOrg")
    var sendOrg: String = "",

    @SerializedName(value = "state")
    var state: Int = 0,

    @SerializedName(value = "outbound")
    var outboundVo: DocDetail? = null,

    @SerializedName(value = "historicalComment")
    var historicalComment: HistoricalCommentVO? = null,
    @SerializedName(value = "documentWithdraw")
    var documentWithdraw: DocumentWithdraw? = null,
    @SerializedName(value = "isActionLayoutInvalid")
    var isActionLayoutInvalid: Boolean = false,
    @SerializedName(value = "currentUserId")
    var currentUserId: String = "",
    // 外发单位
    @SerializedName(value = "receivingOrgan")
    var receivingOrgan: String = "",
    @SerializedName(value = "receivingOrganName")
    var receivingOrganName: String = "",
    @SerializedName(value = "retroactiveTime")
    var retroactiveTime: String = "",

    @SerializedName(value = "policyInterpretation")
    var policyInterpretation: Int = 0,
    @SerializedName(value = "urgency")
    var urgency: Int = 0,
    @SerializedName(value = "remark")
    var remark: String? = "",
    @SerializedName(value = "remarkBy")
    var remarkBy: String? = "",
    @SerializedName(value = "remarkByUser")
    var remarkByUser: DocAssigner? = null,
    @SerializedName(value = "remarkInfo")
    var remarkInfo: String = "",
    @SerializedName(value = "urgencyName")
    var urgencyName: String = "",
    @SerializedName(value = "signFor")
    var signFor: Boolean = false,
    @SerializedName(value = "signatureFlowId")
    var signatureFlowId: String = "",
    @SerializedName(value = "flowConfig")
    var flowConfig: FlowConfig? = null,// 流程配置
    @SerializedName(value = "flag")
    var flag: String = "",
    //文档作废
    @SerializedName(value = "disuse")
    var disuse: Int = 0,
    @SerializedName(value = "disuseComment")
    var disuseComment: String = "",

    @SerializedName(value = "documentCustomFields")
    var documentCustomFields: List<SignatureField> = listOf(),
    // 本地模拟字段
    var isUndo: Boolean = false,
    var isMe: Boolean = false,
    var isInComingUnReceived: Boolean = false,
    var mReceiveUndertakeId: String = "",
    var signatureId: String = "",
    var magicStatus: Int = 0,
    var mySignatureField: SignatureField? = null,
    var userSignatureFlowFields: List<SignatureField>? = listOf(),

    var originalJsonData: String = "",

    var flowConfigList: List<DocumentFlowConfig>? = listOf(),
    var signatureFlowDeptList: List<SignatureFlowIdDepartment>? = listOf(),

    var url: String = "",
    var baseFileList: List<SignatureField> = listOf(),
    var artificialId: String = "",

) : Parcelable {

    // True only for the exact key "draft"; canWithdraw and isEditable both treat a draft node as
    // blocked.
    private val isDraft: Boolean
        get() {
            return "draft" == taskDefinitionKey
        }


    // The private receiving flags here all need the "receiving" prefix and then one exact
    // categoryType string, so a value with other casing or extra spaces matches none of them.
    private val isReceivingGovernment: Boolean
        get() {
            return this.isReceiving && this.categoryType == "receivingGovernment"
        }
    private val isReceivingLatestGovernment: Boolean
        get() {
            return this.isReceiving && this.categoryType == "receivingLatestGovernment"
        }
    private val isReceivingNLatestGovernment: Boolean
        get() {
            return this.isReceiving && this.categoryType == "receivingNLatestGovernment"
        }

    // 外发文超期天数
    private val outboundDeadlineDays: Int
        get() {
            // OUT_BOUND_LATEST_UPDATE_GOVERNMENT is checked first, so its listed nodes return
            // their own counts before the shared rule below; an unlisted node falls through.
            // Example: that category at HOST_DEPARTMENT_OPINIONS returns 75, while at
            // HOST_DEPARTMENT_AUDIT it falls through and gets 70.
            if (DocCategoryType.fromCategoryType(this.categoryType) ==
                DocCategoryType.OUT_BOUND_LATEST_UPDATE_GOVERNMENT
            ) {
                when (DocNodeType.fromNodeType(this.taskDefinitionKey)) {
                    DocNodeType.AUDIT_DEPUTY_SECRETARY_DIRECTOR_GENERAL_OPINIONS,
                    DocNodeType.CHARGE_DEPUTY_SECRETARY_DIRECTOR_GENERAL_AUDIT,
                    DocNodeType.DEPUTY_MAYOR_APPROVAL_ISSUANCE -> {
                        return 53
                    }
                    DocNodeType.AUDIT_DEPUTY_SECRETARY_DIRECTOR_GENERAL_OPINIONS_NEW -> {
                        return 205
                    }
                    DocNodeType.HOST_DEPARTMENT_OPINIONS,
                    DocNodeType.COMMENTS_UNDER_SECRETARY_GENERAL -> {
                        return 75
                    }
                    DocNodeType.MAYOR_APPROVAL_ISSUANCE -> {
                        return 150
                    }
                    else -> Unit
                }
            }
            // Reached by every other category and by the update category at an unlisted node.
            // OUT_BOUND_GOVERNMENT gives 70 only at HOST_DEPARTMENT_OPINIONS, the three newer
            // categories give 70 at either host-department node, and all of them give 30
            // otherwise.
            when (DocCategoryType.fromCategoryType(this.categoryType)) {
                DocCategoryType.OUT_BOUND_GOVERNMENT -> {
                    return if (DocNodeType.fromNodeType(this.taskDefinitionKey) == DocNodeType.HOST_DEPARTMENT_OPINIONS) 70 else 30
                }

                DocCategoryType.OUT_BOUND_GOVERNMENT_NEW,
                DocCategoryType.OUT_BOUND_GOVERNMENT_LATEST,
                DocCategoryType.OUT_BOUND_LATEST_UPDATE_GOVERNMENT -> {
                    val nodeType = DocNodeType.fromNodeType(this.taskDefinitionKey)
                    return if (nodeType == DocNodeType.HOST_DEPARTMENT_AUDIT || nodeType == DocNodeType.HOST_DEPARTMENT_OPINIONS) 70 else 30
                }

                else -> Unit
            }
            // OUT_BOUND_PARTY_COMMITTEE passes through the when above unchanged and gets 100; any
            // remaining category gets 30.
            if (DocCategoryType.fromCategoryType(this.categoryType) ==
                DocCategoryType.OUT_BOUND_PARTY_COMMITTEE
            ) {
                return 100
            }
            return 30
        }

    // Same pattern as the receiving flags above, for the receivingNewGovernment category.
    private val isReceivingNewGovernment: Boolean
        get() = this.isReceiving && this.categoryType == "receivingNewGovernment"

    // The three outbound flags need the "outbound" prefix and a DocCategoryType match, so an
    // unknown categoryType string matches none of them.
    private val isOutboundGovernment: Boolean
        get() = this.isOutbound && DocCategoryType.fromCategoryType(this.categoryType) ==
                DocCategoryType.OUT_BOUND_GOVERNMENT

    private val isOutboundGovernmentLatest: Boolean
        get() = this.isOutbound && DocCategoryType.fromCategoryType(this.categoryType) ==
                DocCategoryType.OUT_BOUND_GOVERNMENT_LATEST

    private val isOutboundGovernmentNew: Boolean
        get() = this.isOutbound && DocCategoryType.fromCategoryType(this.categoryType) ==
                DocCategoryType.OUT_BOUND_GOVERNMENT_NEW

    // Covers three categories at once, so it is also true wherever isReceivingLatestGovernment or
    // isReceivingNLatestGovernment is true.
    private val isReceivingReturnOrLatestGovernment: Boolean
        get() = this.isReceiving &&
                (this.categoryType == "receivingReturnGovernment"
                        || this.categoryType == "receivingLatestGovernment"
                        || this.categoryType == "receivingNLatestGovernment")

    // 收文超期天数；部分节点按 DocNodeType 的序号匹配
    private val receiveDeadlineDays: Int
        get() {
            // For RECEIVE_BOUND_GOVERNMENT_NLATEST this runs before the round and special-node
            // checks, so a node at ordinal 2, 43, 44, 45 or 46 returns here. A 0 from the else
            // branch means no match and leaves the decision to the later rules. Example: ordinal
            // 44 returns 120. Because matching is by ordinal, reordering or inserting DocNodeType
            // constants changes these results.
            if (DocCategoryType.fromCategoryType(this.categoryType) ==
                DocCategoryType.RECEIVE_BOUND_GOVERNMENT_NLATEST
            ) {
                val days = when (DocNodeType.fromNodeType(this.taskDefinitionKey).ordinal) {
                    2 -> 240
                    43, 45 -> 75
                    44 -> 120
                    46 -> 235
                    else -> 0
                }
                if (days > 0) {
                    return days
                }
            }

            // A ROUND node gets 30 in every category, unless the block above has already returned.
            when (DocNodeType.fromNodeType(this.taskDefinitionKey)) {
                DocNodeType.ROUND -> {
                    return 30
                }

                else -> Unit
            }
            // Special nodes get 100 before any category rule is consulted, so an ordinal listed in
            // isSpecialNodeType takes precedence over the per-category tables below.
            if (isSpecialNodeType(DocNodeType.fromNodeType(this.taskDefinitionKey))) {
                return 100
            }
            when (DocCategoryType.fromCategoryType(this.categoryType)) {
                DocCategoryType.RECEIVE_BOUND_GOVERNMENT,
                DocCategoryType.RECEIVE_BOUND_GOVERNMENT_NEW,
                DocCategoryType.RECEIVE_BOUND_GOVERNMENT_LATEST,
                DocCategoryType.RECEIVE_BOUND_GOVERNMENT_RETURN -> {
                    // An ordinal table shared by the four main government categories; any node not
                    // listed gets 50. Example: RECEIVE_BOUND_GOVERNMENT at ordinal 46 gives 300.
                    return when (DocNodeType.fromNodeType(this.taskDefinitionKey).ordinal) {
                        2 -> 140
                        41, 45 -> 100
                        44 -> 200
                        46 -> 300
                        4 -> 30
                        else -> 50
                    }
                }
                // Both categories share one node table: the three listed nodes get 100 and any
                // other node gets 50.
                DocCategoryType.RECEIVE_BOUND_TYJR,
                DocCategoryType.RECEIVE_BOUND_NDRC,
                -> {
                    return when (DocNodeType.fromNodeType(this.taskDefinitionKey)) {
                        DocNodeType.MAIN_DEPARTMENT_OPINIONS,
                        DocNodeType.OPINIONS_OFFICE_COMMENT,
                        DocNodeType.LEADER_APPROVAL -> 100
                        else -> 50
                    }
                }

                DocCategoryType.RECEIVE_BOUND_URID -> {
                    return when (DocNodeType.fromNodeType(this.taskDefinitionKey)) {
                        DocNodeType.APPROVAL_HANDLER_LEADER -> 100
                        else -> 50
                    }
                }

                // Reached for this category only by nodes that the first block did not match and
                // that are neither ROUND nor special. Example: ordinal 48 gives 30, and other
                // ordinals not listed here give 50.
                DocCategoryType.RECEIVE_BOUND_GOVERNMENT_NLATEST -> {
                    return when (DocNodeType.fromNodeType(this.taskDefinitionKey).ordinal) {
                        2 -> 220
                        4, 48 -> 30
                        43, 45 -> 40
                        44 -> 85
                        46 -> 175
                        else -> 50
                    }
                }
                DocCategoryType.RECEIVE_PARTY_COMMITTEE -> {
                    return when (DocNodeType.fromNodeType(this.taskDefinitionKey)) {
                        DocNodeType.PARTY_OFFICE -> 100
                        else -> 50
                    }
                }
                // RECEIVE_MERCHANT gets 100 at any node that reaches this point.
                DocCategoryType.RECEIVE_MERCHANT -> {
                    return 100
                }
                else -> Unit
            }
            // Categories with no rule get 50, including ones without the receiving prefix that
            // arrive here through getDeadlineDays.
            return 50
        }


    // 获取超期天数
    private fun getDeadlineDays(): Int {
        // Any document whose categoryType lacks the "outbound" prefix uses the receive rules,
        // whether it is receiving or not.
        if (this.isOutbound) {
            return outboundDeadlineDays
        } else {
            return receiveDeadlineDays
        }
    }

    // 需要特殊处理的节点（按 DocNodeType 的序号匹配）
    private fun isSpecialNodeType(nodeType: DocNodeType): Boolean {
        // Matches by ordinal, so the result depends on DocNodeType's declaration order;
        // receiveDeadlineDays returns 100 for any of these ordinals once its round check has
        // passed.
        return when (nodeType.ordinal) {
            1, 25, 31, 41, 47, 49, 50, 51, 52 -> true

            else -> false
        }
    }

    // 从后往前找到第一个可见且有指派人的任务，由它判断是否存在未处理的指派人
    private fun hasPendingAssigner(): Boolean {
        // Walks groups from last to first and, inside each group, tasks in the order
        // DocDetailClosure sorts them. The first task that is visible and has assignees decides
        // the answer alone, even if a task looked at later has an assignee with status "0". An
        // empty chain, or one whose tasks are all hidden or unassigned, gives false.
        for (group in this.approvalChainGroupEntityVos.asReversed()) {
            for (task in group.approvalChainTasks.sortedWith(DocDetailClosure())) {
                if (task.isHidden || task.assigneeList.isEmpty()) {
                    continue
                }
                return task.assigneeList.any { assignee -> assignee.status == "0" }
            }
        }
        return false
    }

    // True when any task with activityId "circulation", in any group, has at least one assignee
    // whose status is "1".
    private fun hasCirculationAssigned(): Boolean {
        return this.approvalChainGroupEntityVos.any { group ->
            group.approvalChainTasks.any { task ->
                task.activityId == "circulation" && task.assigneeList.any { assignee -> assignee.status == "1" }
            }
        }
    }

    // True when some group whose nodeType is "签发" holds a task with state "2" and at least one
    // assignee; isCirculationWithoutAssignees depends on it.
    private fun hasIssuedApproval(): Boolean {
        return this.approvalChainGroupEntityVos.any { group ->
            group.nodeType == "签发" && group.approvalChainTasks.any { task -> task.state == "2" && task.assigneeList.isNotEmpty() }
        }
    }

    // canWithdraw, isEditable and isDateEditable read this; only the receiving round exceptions in
    // the first two bypass it.
    private val isStateOne: Boolean
        get() = this.state == ONE_STATE

    // 是否是流转传阅节点
    private fun isCirculation(): Boolean {
        return this.taskDefinitionKey == "circulation"
    }

    // 是否是拾取、退拾取
    private fun isClaimAction(): Boolean {
        // Both claim and unclaim keys count here, and isNormalFlowStep excludes them.
        return this.taskDefinitionKey == "claim" || this.taskDefinitionKey == "unclaim"
    }

    // The same category test as the outbound flags, written as a function. The host-department,
    // mayor and auditing checks include this category, while isAuditUnderSecretaryStep does not.
    private fun isOutboundLatestUpdateGovernment(): Boolean {
        return this.isOutbound && DocCategoryType.fromCategoryType(this.categoryType) ==
                DocCategoryType.OUT_BOUND_LATEST_UPDATE_GOVERNMENT
    }

    // 是否正在撤回
    fun hasWithdrawId(): Boolean {
        // A null withdraw record, a null id or an empty id all give false.
        return this.documentWithdraw?.id?.isNotEmpty() ?: false
    }

    // A receiving round node may always be withdrawn, whatever the state. Otherwise state must be
    // 1; a receiving document is then blocked at any non-normal step, circulation or draft, and
    // any other document is blocked at a host-department step, circulation or draft. Example: an
    // outbound document in state 1 at key "mayor" gives true, while key "hostDepartment" in an
    // outbound government category gives false.
    fun canWithdraw(): Boolean { // 是否允许撤回
        if (isReceivingRound()) {
            return true
        }
        return this.isStateOne && !(
                if (this.isReceiving) {
                    !isNormalFlowStep || isCirculation() || isDraft
                } else {
                    this.isHostDepartmentStep || isCirculation() || isDraft
                }
                )
    }

    // 是否可编辑
    fun isEditable(): Boolean {
        // For receiving documents, a round node is editable in any state; other steps are editable
        // only when normal, in state 1, and neither circulation nor draft. Every other document
        // needs state 1 and must not be at a host-department, circulation, draft or
        // audit-under-secretary step.
        return if (this.isReceiving) {
            isRoundNode() ||
                    ( isNormalFlowStep && this.isStateOne && !isCirculation() && !isDraft  )
        } else {
            this.isStateOne &&
                    !this.isHostDepartmentStep &&
                    !isCirculation() && !isDraft && !isAuditUnderSecretaryStep
        }
    }

    // The three circulation predicates all need the key "circulation" and differ only in their
    // assigner and approval checks; isCirculationWithoutAssignees is isCirculationNotAssigned plus
    // the hasIssuedApproval condition.
    fun isCirculationWithAssignees(): Boolean {
        return isCirculation() && hasPendingAssigner()
    }

    fun isCirculationWithoutAssignees(): Boolean {
        return isCirculation() && !hasPendingAssigner() && hasIssuedApproval()
    }

    fun isCirculationNotAssigned(): Boolean {
        return isCirculation() && !hasPendingAssigner()
    }

    // 获取签发方的显示名
    fun getDisplaySignerName(): String {
        // This default label survives only when magicStatus is 1 and no matching base field is
        // found.
        var signerName = "拟稿（主办）方"
        if (this.isMagicStatusOne) {
            // The first field named signatureOfDocumentIssuingAgency with a non-empty alias or
            // nameCn wins. Alias is preferred, so a field with only nameCn shows nameCn.
            val field = baseFileList.firstOrNull { field ->
                field.name == "signatureOfDocumentIssuingAgency" && (field.alias.isNotEmpty() || field.nameCn.isNotEmpty())
            }
            if (field != null) {
                signerName = if (field.alias.isNotEmpty()) field.alias else field.nameCn
            }
        } else {
            // Otherwise the label depends only on the category; any category not listed, receiving
            // ones included, gets the else label.
            signerName = when (DocCategoryType.fromCategoryType(this.categoryType)) {
                DocCategoryType.OUT_BOUND_COMPANY_XY -> {
                    "主办部门"
                }

                DocCategoryType.OUT_BOUND_GOVERNMENT,
                DocCategoryType.OUT_BOUND_RSJ,
                DocCategoryType.OUT_BOUND_WGL,
                DocCategoryType.OUT_BOUND_GOVERNMENT_NEW,
                DocCategoryType.OUT_BOUND_PARTY_COMMITTEE,
                DocCategoryType.OUT_BOUND_GOVERNMENT_LATEST,
                DocCategoryType.OUT_BOUND_LATEST_UPDATE_GOVERNMENT,
                -> {
                    "主办单位"
                }

                DocCategoryType.OUT_BOUND_BIG_DATA,
                DocCategoryType.OUT_BOUND_MZJ,
                DocCategoryType.OUT_BOUND_KJJ,
                DocCategoryType.OUT_BOUND_TYJR,
                DocCategoryType.OUT_BOUND_NDRC,
                DocCategoryType.OUT_BOUND_FIRE_BRIGADE,
                DocCategoryType.OUT_BOUND_MERCHANT,
                -> "主办科室"

                else -> "拟稿单位"
            }
        }

        return signerName
    }

    // Compared against ONE_STATE, so only magicStatus 1 switches getDisplaySignerName to the
    // base-field lookup.
    val isMagicStatusOne: Boolean
        get() = this.magicStatus == ONE_STATE

    fun isRegister(): Boolean {
        return this.isReceiving && this.taskDefinitionKey == "register"
    }

    // Because isReceivingReturnOrLatestGovernment already covers the latest and n-latest
    // categories, the allowed set is receivingReturnGovernment, receivingLatestGovernment and
    // receivingNLatestGovernment, excluding round, register and propose-host-department nodes.
    fun canOperateReceive(): Boolean {
        return (isReceivingReturnOrLatestGovernment || isReceivingLatestGovernment || isReceivingNLatestGovernment) &&
                !isReceivingRound()
                && !isRegister()
                && !isProposeHostDepartment()
    }

    // True only for the outbound latest-update category at the governmentPublicAuditing key.
    fun isGovernmentPublicAuditing(): Boolean {
        return this.isOutboundLatestUpdateGovernment() && this.taskDefinitionKey == "governmentPublicAuditing"
    }

    // Covers the five receiving government categories, and the key must be exactly
    // "secretarySectionSectionChief".
    fun isSecretarySectionChief(): Boolean {
        return (isReceivingGovernment || isReceivingNewGovernment || isReceivingLatestGovernment || isReceivingNLatestGovernment || isReceivingReturnOrLatestGovernment) && this.taskDefinitionKey == "secretarySectionSectionChief"
    }

    // A prefix test, so any categoryType starting with "receiving" counts, including ones with no
    // rule elsewhere; an empty categoryType is neither receiving nor outbound.
    val isReceiving: Boolean
        get() = this.categoryType.startsWith("receiving")

    // Compares the raw key string, while isProposeHostDepartment goes through DocNodeType;
    // isNormalFlowStep uses this one.
    fun isProposedByHostDepartment(): Boolean {
        return (isReceivingGovernment ||
                isReceivingNewGovernment ||
                isReceivingLatestGovernment ||
                isReceivingNLatestGovernment ||
                isReceivingReturnOrLatestGovernment) &&
                this.taskDefinitionKey == "proposedByTheHostDepartment"
    }

    // Needs the circulation key, one of the five receiving government categories, and signFor set
    // to true by the server.
    fun isCirculationSignFor(): Boolean {
        return (isReceivingNewGovernment ||
                isReceivingGovernment ||
                isReceivingLatestGovernment ||
                isReceivingNLatestGovernment ||
                isReceivingReturnOrLatestGovernment) &&
                isCirculation() && this.signFor
    }

    fun isFlowConfigApplicable(): Boolean {
        // -1 means the server sent no opinionSign. Any configured value applies only when it is
        // 0.
        var isOpinionsSign2 = flowConfig?.opinionSign ?: -1
        // This is the fallback when the server sends no value. Outbound documents are exempt only
        // in an auditing state, and any other document only at a receiving round node. Example:
        // with flowConfig null, an OUT_BOUND_GOVERNMENT document at "governmentPublicAuditing"
        // gives true.
        if (isOpinionsSign2 == -1) {
            return if (this.isOutbound) this.isAuditingState else this.isReceivingRound()
        } else {
            // Example: opinionSign 0 gives true, so isSignRequired is false and the title-bar
            // action shows; opinionSign 1 gives false and the footer shows.
            return isOpinionsSign2 == 0
        }
    }
    // 是否是提出主办部门节点
     fun isProposeHostDepartment(): Boolean {
        // Needs the receiving prefix, so an outbound document at the same node never matches.
        return this.isReceiving && DocNodeType.fromNodeType(this.taskDefinitionKey) == DocNodeType.PROPOSE_HOST_DEPARTMENT
    }
    // 是否是收文的阅办
    fun isReceivingRound(): Boolean {
        // The receiving prefix matters here, because isRoundNode alone ignores the category.
        return this.isReceiving && this.isRoundNode()
    }

    // 最新执行记录的结束时间
    fun getLatestExecutionText(): String {
        // Takes the first history entry's endTime; a null or empty history gives "".
        return this.historyOfExecutions?.firstOrNull()?.endTime ?: ""
    }

    // Scans groups and tasks in list order and stops at the first task whose activityId maps to
    // APPROVAL_HANDLER_LEADER. That task's assignee ids are joined with commas, so ids a and b
    // give "a,b". An empty assignee list gives "" without searching further, and no such task also
    // gives "".
    fun getApprovalHandlerIds(): String {
        for (i in this.approvalChainGroupEntityVos.indices) {
            for (e in this.approvalChainGroupEntityVos[i].approvalChainTasks) {
                if (DocNodeType.fromNodeType(e.activityId) == DocNodeType.APPROVAL_HANDLER_LEADER) {
                    return e.assigneeList.map { assigner -> assigner.id }.joinToString(",")
                }
            }
        }
        return ""
    }

    // 进行中且配置为表达式的节点里，是否有其他指派人已处理或已标记
    fun isPendingSignerUser(userId: String): Boolean {
        // Picks the first group whose first task with a status "1" assignee has a flowConfigList
        // entry with the same nodeNameEn and isExpression true. Groups that fail this test are
        // skipped, and the search stops at the first group that passes. A null flowConfigList
        // skips every group.
        var pendingSigners: List<DocAssigner> = listOf()
        for (group in this.approvalChainGroupEntityVos) {
            val matchedTask = group.approvalChainTasks.firstOrNull {
                it.assigneeList.map { task -> task.status }.contains("1")
            }
            if (matchedTask == null || flowConfigList?.firstOrNull { it.nodeNameEn == matchedTask.activityId }?.isExpression != true) {
                continue
            }
            pendingSigners = matchedTask.assigneeList
            break
        }

        if (pendingSigners.isEmpty()) {
            return false
        }
        // Only an assignee whose id equals userId is excluded as the current user.
        var others = pendingSigners.filter { it.id != userId }
        if (others.isNotEmpty()) {
            // Returns true as soon as any other assignee is handled or marked. If the current user
            // is the only assignee, or no other assignee has either flag, the result is false.
            // Example: assignees u1 (current) and u2 with isMarked true give true.
            others.filter { it.isHandled || it.isMarked }.forEach { return true }
        }

        return false;
    }

    fun getResolvedDeadlineDays(): Int {
        // 接口配置优先，未配置时按本地规则计算
        val sizeLimit = flowConfig?.sizeLimit ?: -1
        // A server value of sizeLimit wins, including 0. Only -1 or a missing flowConfig uses the
        // local rules.
        if (sizeLimit == -1) {
            return getDeadlineDays()
        }
        // Example: sizeLimit 15 returns 15 at any node, while flowConfig null on an outbound
        // party-committee document returns 100 from the local rules.
        return sizeLimit
    }

    fun getUrgencyIconResId(): Int {
        // 0 returns -1, which callers must treat as "no icon" rather than a resource id; 3 and any
        // other value, negatives included, fall through to the last icon.
        return when (urgency) {
            0 -> {
                -1
            }

            1 -> { // 加急
                R.drawable.level_jiaji
            }

            2 -> { // 特急
                R.drawable.level_teji
            }

            else -> { // 特提
                R.drawable.level_teti
            }
        }
    }
    //登记、初审
    fun getFirstRegistrationAssignee(): String {
        // Only the first group with this nodeType label is used. If it has no task with the same
        // label, or that task has no assignees, the result is "" even when a later group would
        // match; otherwise the first assignee's name is returned.
        return this.approvalChainGroupEntityVos.firstOrNull {
            it.nodeType == "登记、初审"
        }?.approvalChainTasks?.firstOrNull {
            it.nodeType == "登记、初审"
        }?.assigneeList?.takeIf { it.isNotEmpty() }?.get(0)?.name ?: ""
    }

    // A prefix test that cannot hold together with isReceiving; a categoryType with any other
    // prefix makes both false.
    val isOutbound: Boolean // 是否是外发
        get() = this.categoryType.startsWith("outbound")

    // Covers the four outbound government categories and the three keys hostDepartment,
    // secretarySection and auditDepartmentAudit; canWithdraw and isEditable block outbound
    // documents at these steps.
    val isHostDepartmentStep: Boolean
        get() = (isOutboundGovernment ||
                isOutboundGovernmentNew ||
                isOutboundGovernmentLatest ||
                isOutboundLatestUpdateGovernment()) &&
                (taskDefinitionKey == "hostDepartment" || taskDefinitionKey == "secretarySection" || taskDefinitionKey == "auditDepartmentAudit")

    // Same four outbound categories, at the mayor key only.
    val isMayorStep: Boolean
        get() = (isOutboundGovernment ||
                isOutboundGovernmentNew ||
                isOutboundGovernmentLatest ||
                isOutboundLatestUpdateGovernment()) &&
                this.taskDefinitionKey == "mayor"

    // Needs a commentsUnderSecretaryGeneral task somewhere in the chain, not just the key, and
    // excludes the latest-update category; isEditable blocks editing of non-receiving documents
    // here.
    val isAuditUnderSecretaryStep: Boolean
        get() = this.hasCommentsUnderSecretaryGeneral() &&
                (isOutboundGovernment ||
                        isOutboundGovernmentNew ||
                        isOutboundGovernmentLatest) &&
                this.taskDefinitionKey == "auditUnderSecretaryGeneral"

    val isPublicAuditStep: Boolean
        get() {
            // False at the unclaim key, or for a receiving document whose status is
            // INVALID_STATUS; an outbound document never counts as invalid under this test.
            return this.taskDefinitionKey != "unclaim" && this.isStatusInvalid.not()
        }
    val isStatusInvalid: Boolean
        get() = this.isReceiving && this.status == INVALID_STATUS

    // A step is normal unless it is a claim or unclaim, round, circulation,
    // proposed-by-host-department (receiving government categories only) or register (receiving
    // only) step. canWithdraw and isEditable use this only for receiving documents.
    val isNormalFlowStep: Boolean
        get() = !isClaimAction()
                && !isRoundNode()
                && !isCirculation()
                && !isProposedByHostDepartment()
                && !isRegister()

    // Ignores the category, unlike isReceivingRound; receiveDeadlineDays gives a ROUND node 30
    // through this same enum match.
    fun isRoundNode(): Boolean { // 是否是阅办
        return DocNodeType.fromNodeType(this.taskDefinitionKey) == DocNodeType.ROUND
    }

    // Outbound government categories at the under-secretary audit key or the government public
    // audit key; isFlowConfigApplicable uses this as the outbound fallback.
    val isAuditingState: Boolean
        get() = (isOutboundGovernment || isOutboundGovernmentNew || isOutboundGovernmentLatest || isOutboundLatestUpdateGovernment()) &&
                (taskDefinitionKey == "auditUnderSecretaryGeneral" || taskDefinitionKey == "governmentPublicAuditing")

    // 是否完成
    fun isComplete() = this.statusCn == "完成"

    // 办理日期可修改：流程配置了日期且本节点办理中
    fun isDateEditable(): Boolean = flowConfig?.dateConfig != null && this.isStateOne

    // 需要手写签批：流程配置不免签时
    fun isSignRequired(): Boolean = !isFlowConfigApplicable()

    // 意见页底部的签批操作栏只在需要签批时显示，否则由标题栏按钮直接提交
    fun isFooterActionVisible(): Boolean = isSignRequired()

    // Always the opposite of the footer, so exactly one of the two actions is shown.
    fun isTitleActionVisible(): Boolean = !isFooterActionVisible()

    // 办理意见字数上限
    fun opinionWordLimit(): Int = OPINION_WORD_LIMIT

    // 是否存在分管秘书长意见
    fun hasCommentsUnderSecretaryGeneral(): Boolean {
        // Searches every group's tasks for the activityId. An empty chain gives false, which also
        // makes isAuditUnderSecretaryStep false.
        return this.approvalChainGroupEntityVos.any { g ->
            g.approvalChainTasks.any { task -> task.activityId == "commentsUnderSecretaryGeneral" }
        }
    }

    // 是否派发中
    fun hasUnfinishedDispatch(): Boolean {
        if (this.dispatchObjects.isNullOrEmpty()) {
            return false
        }
        // 有一个未完成就是 派发中
        return this.dispatchObjects!!.any {
            it.status == 0
        }
    }
    // Only state 0 counts; isStateOne covers 1, and any other value satisfies neither.
    fun isStateZero(): Boolean {
        return this.state == ZERO_STATE
    }
    // Only disuse 1 counts; 0 or any other value reads as not disused.
    fun isDisused(): Boolean {
        return this.disuse == 1
    }

    // ZERO_STATE and ONE_STATE are compared against state and magicStatus, INVALID_STATUS against
    // status, and OPINION_WORD_LIMIT is what opinionWordLimit returns.
    companion object {
        const val NOT_SET = -1
        const val ZERO_STATE = 0
        const val ONE_STATE = 1

        const val INVALID_STATUS = "-1"
        const val OPINION_WORD_LIMIT = 500
        /**
         * The time parameter is computed once, when the companion object is initialized, so every
         * later read returns the same value until something reassigns this var.
         */
        var signatureUrlBase: String = "https://docs.example/h5/document/signature?time=${System.currentTimeMillis()}"
    }
}
