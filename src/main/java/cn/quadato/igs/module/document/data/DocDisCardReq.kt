package cn.quadato.igs.module.document.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * 卡片审核，取消流程请求参数
 */
@Parcelize
data class DocDisCardReq(
    /**页码*/
    @field:SerializedName("current") var current: Int = 1,

    /**数量*/
    @field:SerializedName("size") var size: Int,

    /**标题查询*/
    @field:SerializedName("title") var title: String
) : Parcelable
