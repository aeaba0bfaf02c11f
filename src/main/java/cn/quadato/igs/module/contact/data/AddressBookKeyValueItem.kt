/*
 * Describes one labelled row of the address book: a key, display text, a drawable icon, a reminder
 * count and whether a divider is drawn. The companion factories build the two fixed rows, and
 * isMyGroup and isNewContact later recognise those rows by their key alone.
 */
package cn.quadato.igs.module.contact.data

import androidx.annotation.DrawableRes
import cn.quadato.igs.common.R

/**
 * 通讯录kv数据
 */
data class AddressBookKeyValueItem(
    var key: String = "",
    var value: String = "",
    @DrawableRes
    var icon: Int = 0,
    var reminderCount: Int = 0,
    var isShowDivider: Boolean = false
) {

    /**
     * True only when key equals MY_GROUP_KEY, as set by createMyGroup; the text and icon are not
     * checked.
     */
    val isMyGroup: Boolean
        get() = key == MY_GROUP_KEY

    val isNewContact: Boolean
        get() = key == NEW_CONTACT_KEY

    companion object {
        const val MY_GROUP_KEY = "my_group"
        const val NEW_CONTACT_KEY = "new_contact"

        /**
         * 生成我的群组显示数据
         */
        fun createMyGroup(
            isShowDivider: Boolean = false
        ): AddressBookKeyValueItem {
            return AddressBookKeyValueItem(
                key = MY_GROUP_KEY,
                value = "我的群组",
                icon = R.drawable.icon_wode_qunzu,
                isShowDivider = isShowDivider
            )
        }

        /**
         * 生成新的联系人显示数据
         */
        fun createNewContact(
            reminderCount: Int,
            isShowDivider: Boolean = false
        ): AddressBookKeyValueItem {
            // The reminder count is stored exactly as passed, so zero stays zero.
            return AddressBookKeyValueItem(
                key = NEW_CONTACT_KEY,
                value = "新的联系人",
                icon = R.drawable.icon_lianxiren,
                reminderCount = reminderCount,
                isShowDivider = isShowDivider
            )
        }
    }
}
