package cn.quadato.igs.flow.data

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.common.attachment.Attachment
import com.google.gson.annotations.SerializedName

/**
 * 流程节点
 */
data class FlowNode(
  @SerializedName("taskId")
  val taskId: String = "",
  @SerializedName("taskName")
  val taskName: String = "",
  @SerializedName("title")
  val title: String = "",
  @SerializedName("taskDefinitionKey")
  val taskDefinitionKey: String = "",
  @SerializedName("assignee")
  val assignee: String = "",
  @SerializedName("assigneeName")
  val assigneeName: String = "",
  @SerializedName("deptName")
  val deptName: String = "",
  @SerializedName("category")
  val category: String = "",
  @SerializedName("categoryName")
  val categoryName: String = "",
  @SerializedName("createTime")
  val createTime: String = "",
  @SerializedName("endTime")
  val endTime: String = "",
  @SerializedName("claimTime")
  val claimTime: String = "",
  @SerializedName("historyTaskEndTime")
  val historyTaskEndTime: String = "",
  @SerializedName("executionId")
  val executionId: String = "",
  @SerializedName("processInstanceId")
  val processInstanceId: String = "",
  @SerializedName("processDefinitionId")
  val processDefinitionId: String = "",
  @SerializedName("processDefinitionKey")
  val processDefinitionKey: String = "",
  @SerializedName("processDefinitionName")
  val processDefinitionName: String = "",
  @SerializedName("processDefinitionVersion")
  val processDefinitionVersion: Long = 0,
  @SerializedName("processDefinitionDesc")
  val processDefinitionDesc: String = "",
  @SerializedName("processDefinitionDiagramResName")
  val processDefinitionDiagramResName: String = "",
  @SerializedName("processDefinitionResName")
  val processDefinitionResName: String = "",
  @SerializedName("historyProcessInstanceId")
  val historyProcessInstanceId: String = "",
  @SerializedName("processIsFinished")
  val processIsFinished: String = "",
  @SerializedName("historyActivityName")
  val historyActivityName: String = "",
  @SerializedName("historyActivityDurationTime")
  val historyActivityDurationTime: String = "",
  @SerializedName("businessTable")
  val businessTable: String = "",
  @SerializedName("businessId")
  val businessId: String = "",
  @SerializedName("status")
  val status: String = "",
  @SerializedName("commentType")
  val commentType: String = "",
  @SerializedName("comment")
  val comment: String = "",
  @SerializedName("taskLog")
  val taskLog: String = "",
  @SerializedName("taskLogType")
  val taskLogType: String = "",
  @SerializedName("attachments")
  val attachments: List<Attachment>? = null,
  @SerializedName("isPass")
  val isPass: Boolean = false,
  @SerializedName("flag")
  val flag: String = "",
  @SerializedName("beginDate")
  val beginDate: String = "",
  @SerializedName("endDate")
  val endDate: String = "",
  @SerializedName("createUser")
  val createUser: User? = null,
  @SerializedName("assigneeUser")
  val assigneeUser: User? = null,
  @SerializedName("candidateUsers")
  val candidateUsers: List<User>? = null,
  @SerializedName(value = "variables")
  val variables: Map<String, Any>? = null,
  @SerializedName("attachmentLog")
  val attachmentLog: String = "",
  @SerializedName("lastHistoryAssigneeUser")
  val lastHistoryAssigneeUser: User? = null,
  @SerializedName("statusCn")
  val statusCn: String = "",
  @SerializedName("roleName")
  val roleName: String = "",
  @SerializedName("position")
  val position: String = "",
  @SerializedName("processInstanceCreateTime")
  val processInstanceCreateTime: String = "",
  @SerializedName("processInstanceEndTime")
  val processInstanceEndTime: String = "",
)
