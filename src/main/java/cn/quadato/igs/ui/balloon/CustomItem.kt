/*
 * Row model for the balloon list; the icon is optional and the title required.
 */
package cn.quadato.igs.ui.balloon

import androidx.annotation.DrawableRes

data class CustomItem(
    val id: String = "",
    @DrawableRes
    val icon: Int? = null,
    val title: String
)
