package cn.quadato.igs.module.timeline.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * 时间轴标签
 */
@Parcelize
data class TimelineTag(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("detail")
    val detail: String? = "",
    @SerializedName("title")
    val title: String? = "",
    /**
     * 标签是否被选中
     */
    @SerializedName("checked")
    var checked: Boolean = false
) : Parcelable
