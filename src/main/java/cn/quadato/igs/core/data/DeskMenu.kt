/*
 * Holds one desk menu group parsed from JSON, with its category in menuType and its AppMenu
 * entries, read from the workbenchMenus key, in menuList.
 */
package cn.quadato.igs.core.data

import com.google.gson.annotations.SerializedName

data class DeskMenu(
    @SerializedName("alias")
    val alias: String = "",

    @SerializedName("icon")
    val icon: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("sort")
    val sort: Int = 0,

    @SerializedName("type")
    val menuType: DeskMenuType = DeskMenuType.NONE,

    @SerializedName("workbenchMenus")
    val menuList: ArrayList<AppMenu> = arrayListOf<AppMenu>()
)
