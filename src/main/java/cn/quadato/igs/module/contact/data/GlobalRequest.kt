package cn.quadato.igs.module.contact.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField
import kotlinx.android.parcel.Parcelize

/**
 * @description: 全局搜索请求data
 */
@Parcelize
data class GlobalRequest(
        @JvmField
        @SerializedName("index")
        val index: String = "",

        @JvmField
        @SerializedName("params")
        val params: GlobalParams? = null
) : Parcelable
