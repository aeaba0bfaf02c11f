/*
 * Gson model pairing a name with an integer isOpen flag, default 0.
 */
package cn.quadato.igs.module.contact.data

import com.google.gson.annotations.SerializedName

data class NoticeChildren(
        @SerializedName("isOpen")
        var isOpen: Int = 0,

        @SerializedName("name")
        var name: String = ""
)
