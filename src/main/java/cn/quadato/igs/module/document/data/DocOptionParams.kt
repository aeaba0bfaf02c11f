package cn.quadato.igs.module.document.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * 公文意见数据
 */
@Parcelize
data class DocOptionParams(
        @SerializedName("options")
        var docOptions: List<DocOption> = emptyList(),
        @SerializedName("type")
        var type: Int = 0
) : Parcelable
