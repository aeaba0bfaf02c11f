/*
 * Describes one menu entry that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable, with children nesting further entries of the same type. The hidden
 * flag and the permission flag together decide whether the entry is usable, and activeIcon chooses
 * between the bright and dark icon from them. unReadCount, reminderInfo and isConnected stay
 * mutable so they can be updated later.
 */
package cn.quadato.igs.core.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AppMenu(
    @SerializedName("code") val _code: String? = "",
    @SerializedName("isHidden") val hidden: Int = 0,
    /**是否有权限使用该应用*/
    @SerializedName("light") val hasPermission: Boolean,
    @SerializedName("name") val name: String = "",
    @SerializedName("alias") val key: String = "",
    @SerializedName("sort") val sort: Int = 0,
    @SerializedName("source") val icon: String = "",
    @SerializedName("sourceDark") val iconDark: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("path") val path: String = "",
    @SerializedName("children") val children: List<AppMenu> ? = null,
    /** 未读消息数 */
    @SerializedName("unread") var unReadCount: Int = 0,
    @SerializedName("reminderInfo") var reminderInfo: Int = 0,
    @SerializedName("imConnected") var isConnected: Boolean? = true
) : Parcelable {

    /**
     * 是否开启了应用
     */
    fun hasPermission(): Boolean = hasPermission

    val isEnabled: Boolean
        get() {
            return hidden == 0
        }

    /**
     * 根据是否有权限、是否开启应用  来判断最终使应用为什么图标
     */
    val activeIcon: String
        get() {
            // Only hidden == 0 together with hasPermission true yields icon; for example, hidden =
            // 1 with permission granted still shows iconDark.
            return if (isEnabled && hasPermission) {
                icon
            } else {
                iconDark
            }
        }


    /**
     * 安全的字符串字段访问，为null时返回空字符串
     */
    val codeOrEmpty: String
        get() = _code ?: ""
}
