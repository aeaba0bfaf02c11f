/*
 * Gson-mapped dictionary entry; every field has a zero or empty default, so Kotlin makes a no-arg
 * constructor and entries missing JSON keys keep those defaults.
 */
package cn.quadato.igs.base.data

import com.google.gson.annotations.SerializedName

/**
 * isSealed and isDeleted are Long flags, not Booleans; the class is open so others can extend it.
 */
open class BaseDictData(
    /*是否封存*/
    @SerializedName("isSealed")
    val isSealed: Long = 0,
    @SerializedName("code")
    val code: String = "",
    /*是否已删除*/
    @SerializedName("isDeleted")
    val isDeleted: Long = 0,
    @SerializedName("remark")
    val remark: String = "",
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("dictValue")
    val dictValue: String = "",
    @SerializedName("dictKey")
    val dictKey: String = "",
    @SerializedName("sort")
    val sort: Long = 0,
    @SerializedName("parentId")
    val parentId: Long = 0
) {
}
