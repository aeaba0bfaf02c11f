/*
 * Holds the data for one labelled row: optional start and end drawable resources, a key and value
 * text pair, a layout orientation, a click handler and two mutable display flags.
 */
package com.quadato.igs.module.announcement.data

import androidx.annotation.DrawableRes

data class ADContent(
    @DrawableRes val startIcon: Int = 0,
    val key: String = "",
    val value: String = "",
    @DrawableRes val endIcon: Int = 0,
    var hasReceive: Boolean = false,
    val isHorizontal: Boolean = false,
    val onClick: (() -> Unit)? = null,
    var isNeedShowAction: Boolean = true
)
