/*
 * Models one row of a dispatch document list, read by Gson and parcelable, whose getters turn raw
 * codes and an empty type name into display values.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable

import cn.quadato.igs.ui.R

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DocDispatchItem(

    @SerializedName("id") var id:String = "",
    @SerializedName("documentTitle") var documentTitle: String,
    @SerializedName("updateTime") var updateTime: String,
    @SerializedName("documentTypeName") var _documentTypeName: String,
    @SerializedName("urgency") var urgency: Int = 0, // 1==加急；2==特急；0==无标识
    @SerializedName("disuse") var disuse: Int = 0, // 0 = 正常； 1 = 作废
    @SerializedName("status") var status: Int = 0,

    ):Parcelable{

    /**
     * For example, urgency 3 falls through to the else branch and gets icon_teti_list, while 0
     * yields -1.
     */
    val urgencyIcon:Int
        get() = when(urgency){
            1->R.drawable.sign_jiaji
            2->R.drawable.sign_teji
            0->-1
            else-> R.drawable.icon_teti_list
        }

    /**
     * Read afresh on each access, so an empty name always shows 待定.
     */
    val displayDocumentTypeName:String
        get() = _documentTypeName.ifEmpty {
            "待定"
        }

    /**
     * Only code 1 counts as voided.
     */
    val isDisused:Boolean
        get() = disuse == 1

}
