/*
 * Describes one settings row: optional icon, title, optional description and click action.
 */
package cn.quadato.igs.module.account.viewbinder

import androidx.annotation.DrawableRes

data class SettingLayoutItem(
    @DrawableRes val icon: Int = 0,
    val text: String,
    val describe: String? = "",
    val onClick: () -> Unit,
)
