/*
 * Holds a document template that Gson fills from the JSON keys in @SerializedName and that
 * Parcelize makes passable between Android components; integer flags are read through the two
 * boolean helpers.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import cn.quadato.igs.module.contact.data.SignatureFlowIdDepartment
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Template(
    //文档类别
    @SerializedName("category") var category: String = "",
    //签署相关信息
    @SerializedName("documentSignatureFlowBaseFieldList") var signatureFields: List<SignatureField> = emptyList(),
    @SerializedName("isOpen") var open: Int = 0,
    @SerializedName("name") var name: String = "",
    @SerializedName("id") var id: String = "",
    @SerializedName("status") var status: Int = 0,
    @SerializedName("documentFlow") var documentFlow: DocumentFlow? = null,
    //参与部门
    @SerializedName("documentSignatureFlowDeptList") var deptList: List<SignatureFlowIdDepartment>? = null,
) : Parcelable {
    /**
     * Only 1 counts; the default 0 or any other value means not open.
     */
    fun isOpen() = open == 1
    fun isActive() = status == 1
}
