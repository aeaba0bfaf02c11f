package cn.quadato.igs.module.document.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * 并行节点的经办人数据
 */
@Parcelize
data class DocParallelAssigner(
        /**
         * 经办用户列表
         */
        @SerializedName("assigneeList")
        var assigneeList: List<DocAssigner> = emptyList(),
        /**
         * 处理说明
         */
        @SerializedName("execute")
        var execute: String = "",
        @SerializedName("isLineEnable")
        var isLineEnable: Boolean = false,
        /**
         * 子节点名称
         */
        @SerializedName("subNodeName")
        var subNodeName: String = "",
        /**
         * 该节点的activityId
         */
        var activityId: String = ""
) : Parcelable
