package cn.quadato.igs.module.meeting.data

import com.google.gson.annotations.SerializedName

/**
 * index has no SerializedName, so it is set locally and sent under its field name.
 */
data class OutPerson(@SerializedName("phone") val phone: String = "",
                     @SerializedName("realName") val realName: String = "",
                     @SerializedName("remarks") val remarks: String = "",
                     @SerializedName("isUpdate") val isUpdate: Int = 0,
                     var index: Int = 0
) {
    /**
     * Only 1 counts as updated; 0 or any other value is false.
     */
    fun isUpdated(): Boolean {
        return isUpdate == 1
    }
}
