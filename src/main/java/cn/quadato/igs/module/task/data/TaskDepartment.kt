package cn.quadato.igs.module.task.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * des 责任部门数据源
 */
@Parcelize
data class TaskDepartment(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("fullName")
    var fullName: String = "",
    @SerializedName("deptName")
    var deptName: String = ""
): Parcelable
