/*
 * Holds one workflow node's settings as Gson-mapped, Parcelable data, with two methods that turn
 * raw fields into booleans.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FlowConfig(
    @SerializedName("nodeNameCn")
    var nodeNameCn: String? = "",
    @SerializedName("nodeNameEn")
    var nodeNameEn: String? = "",
    @SerializedName("nodePurpose") //是否为传阅
    var nodePurpose: String? = "",
    @SerializedName("nodeType")
    var nodeType: String? = "",
    @SerializedName("opinionSign")
    var opinionSign: Int = -1,
    @SerializedName("sizeLimit")
    var sizeLimit: Int = -1,
    @SerializedName("isReturn")//0、1，是否允许退回
    var _isReturn: Int = 0,
    @SerializedName("dateConfig")// 办理日期配置，配置后可修改办理日期
    var dateConfig: String? = null
):Parcelable{

    /**
     * Only the value 1 counts as true; the default 0 and any other number give false.
     */
    fun isReturned() = _isReturn == 1
    /**
     * True only on an exact match with the circulation marker; null or any other text gives false.
     */
    fun isCirculate(): Boolean = (nodePurpose == "传阅")
}
