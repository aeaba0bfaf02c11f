package cn.quadato.igs.module.document.data

import com.google.gson.annotations.SerializedName

//领导人阅办中
data class DocInComingGeneral(
    @SerializedName("taskId")
    var taskId: String = "",
    @SerializedName("processInstanceId")
    var processInstanceId: String = "",
    @SerializedName("assignee")
    var assignee: String = ""
)
