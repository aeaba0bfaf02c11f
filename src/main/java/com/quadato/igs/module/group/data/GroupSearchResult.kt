package com.quadato.igs.module.group.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

// 搜索群组返回数据
@Parcelize
data class GroupSearchResult(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("memberNames")
    var memberNames: List<String> = emptyList(),
    @SerializedName("name")
    var name: String = "",
    @SerializedName("portraitUri")
    var portraitUri: String = "",
    @SerializedName("keyWord")
    var keyWord: String = ""
) : Parcelable
