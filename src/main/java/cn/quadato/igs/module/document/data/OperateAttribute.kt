package cn.quadato.igs.module.document.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * 操作属性
 */
@Parcelize
data class OperateAttribute(

    @SerializedName("text")
    var text: OperateAttributeText? = null,

    @SerializedName("select")
    var select: OperateAttributeSelect? = null,

    @SerializedName("upload")
    var upload: OperateAttributeUpload? = null,

    ) : Parcelable
