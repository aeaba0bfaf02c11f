package cn.quadato.igs.module.contact.data

import androidx.annotation.DrawableRes

/**
 * Pairs an optional drawable resource id, null by default, with a message string.
 */
data class EmptyData(
    @DrawableRes var res: Int? = null,
    var message: String = ""
)
