package com.quadato.igs.module.group.data

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.quadato.igs.module.igsim.R

/**
 * A heading row of a search list; icon is the action at its end (0: none), key tells the row
 * apart when it is tapped.
 */
data class SectionLabel(
    val title: String,
    @DrawableRes val icon: Int = 0,
    @ColorRes val colorRes: Int = R.color.common_color_999999,
    val key: String = ""
)
