/*
 * Request body for completing one task of a document's process, mapped field by field to JSON
 * through @SerializedName. Only id, taskId, processInstanceId and processDefinitionId have no
 * default and must always be given. flag defaults to FlowFlag.OK and the text fields to empty
 * strings, while attachments, retroactiveTime and mySignatureFlowField default to null.
 */
package cn.quadato.igs.module.document.data

import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.flow.data.FlowFlag

import com.google.gson.annotations.SerializedName

import java.util.Date

data class DocCompletePayload(
    @field:SerializedName("id")
    val id: String,

    @field:SerializedName("taskId")
    val taskId: String,

    @field:SerializedName("processInstanceId")
    val processInstanceId: String,

    @field:SerializedName("flag")
    val flag: FlowFlag = FlowFlag.OK,

    @field:SerializedName("comment")
    val comment: String = "",

    @field:SerializedName("category")
    val category: String = "",

    @field:SerializedName("processDefinitionId")
    val processDefinitionId: String,

    @field:SerializedName("attachments")
    val attachments: List<Attachment>? = null,

    @field:SerializedName("commentType")
    val commentType: String = "",

    @field:SerializedName("commentLink")
    val commentLink: String = "",

    @field:SerializedName("retroactiveTime")
    val retroactiveTime: Date? = null,

    @field:SerializedName("assignee")
    val assignee: String = "",

    @field:SerializedName("mySignatureFlowField")
    val mySignatureFlowField: SignatureField? = null
)
