package cn.quadato.igs.module.contact.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * @description: 联系人ID列表
 */
@Parcelize
data class Ids(

        @SerializedName("userIds")
        var userIds: List<String> = emptyList()
) : Parcelable
