/*
 * Holds the details of a withdrawal within a workflow process: process and task ids, source and
 * target activities and their users, and the task user list. Gson maps each field by its
 * serialized name, and @Parcelize makes the class Parcelable so it can be passed in a Bundle.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Strings default to empty and the list to empty, but parallel and multipleInstances default to
 * null, so an unset flag stays distinct from an explicit false.
 */
@Parcelize
data class DocumentWithdraw(
    @SerializedName("targetActivityId")
    var targetActivityId: String = "",
    @SerializedName("processInstanceId")
    var processInstanceId: String = "",
    @SerializedName("processDefinitionId")
    var processDefinitionId: String = "",
    @SerializedName("srcTaskUser")
    var srcTaskUser: String = "",
    @SerializedName("parallel")
    var parallel: Boolean? = null,
    @SerializedName("historyTaskId")
    var historyTaskId: String = "",
    @SerializedName("srcActivityId")
    var srcActivityId: String = "",
    @SerializedName("targetTaskUser")
    var targetTaskUser: String = "",
    @SerializedName("multipleInstances")
    var multipleInstances: Boolean? = null,
    @SerializedName("id")
    var id: String = "",
    @SerializedName("taskUsers")
    var taskUsers: List<String> = emptyList()
): Parcelable
