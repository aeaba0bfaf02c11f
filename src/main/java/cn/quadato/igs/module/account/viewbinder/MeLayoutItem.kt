/*
 * Describes one menu row: an optional drawable icon, a label and a click action.
 */
package cn.quadato.igs.module.account.viewbinder

import androidx.annotation.DrawableRes

data class MeLayoutItem(
    @DrawableRes
    val icon: Int = 0,
    val text: String,
    val onClick: () -> Unit
)
