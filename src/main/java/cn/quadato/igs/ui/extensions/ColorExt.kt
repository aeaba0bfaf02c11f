package cn.quadato.igs.ui.extensions

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The colour of a colour resource, in the theme of the view's context. */
@ColorInt
fun View.colorOf(@ColorRes res: Int): Int = ContextCompat.getColor(context, res)

@ColorInt
fun View.getColorCompat(@ColorRes res: Int): Int = colorOf(res)

@ColorInt
fun View.getCompatColor(@ColorRes res: Int): Int = colorOf(res)

@ColorInt
fun View.getColorRes(@ColorRes res: Int): Int = colorOf(res)

@ColorInt
fun View.getColor(@ColorRes res: Int): Int = colorOf(res)

@ColorInt
fun View.resolveColor(@ColorRes res: Int): Int = colorOf(res)
