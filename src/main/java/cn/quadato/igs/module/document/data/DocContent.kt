/*
 * One key/value display row with optional start and end drawables, where 0 is the null resource
 * id, plus an optional click callback.
 */
package cn.quadato.igs.module.document.data

import androidx.annotation.DrawableRes

data class DocContent(
    @DrawableRes val startIcon: Int = 0,
    val key: String = "",
    val value: String = "",
    @DrawableRes val endIcon: Int = 0,
    val iconLink: String = "",
    val onClick: (() -> Unit)? = null
)
