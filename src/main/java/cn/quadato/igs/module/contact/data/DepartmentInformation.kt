/*
 * Holds one department record read from JSON under Gson's serialized names and passed between
 * Android components as a Parcelable, with helpers that test its numeric type code.
 */
package cn.quadato.igs.module.contact.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DepartmentInformation(
    @SerializedName("id") @JvmField var relationId: String = "",
    @SerializedName("organizationId") @JvmField var organizationId: String = "",
    @SerializedName("departmentId") @JvmField var departmentId: String = "",
    @SerializedName("name") @JvmField var departmentName: String = "",
    @SerializedName("parentId") @JvmField var parentId: String = "",
    @SerializedName("type") @JvmField var type: Long = 0L,
    @SerializedName("level") @JvmField var level: Long = 0L
) : DepAndUserParent(), Parcelable {

    /**
     * Each helper parses a digit string to Long and compares it with type, so a record with no
     * type stays 0 and matches none.
     */
    fun isType5() = type == "5".toLong()
    fun isType4() = type == "4".toLong()

    fun isType1() = type == "1".toLong()

}
