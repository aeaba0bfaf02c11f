package cn.quadato.igs.module.document.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 办理记录里的一条操作说明，count 为 "-1" 时不显示数量
 */
@Parcelize
data class DocTaskLogAction(
    val action: String = "",
    val count: String = "",
) : Parcelable
