/*
 * Applies a span to the first occurrence of a substring in a SpannableString, with a shortcut for
 * the red colour resource.
 */
package cn.quadato.igs.ui.extensions

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import cn.quadato.igs.ui.R

fun SpannableString.applyRedSpan(target: String, resources: Resources) {
    applySpan(target) {
        what = ForegroundColorSpan(resources.getColor(R.color.common_color_c00e16))
        flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    }
}
fun SpannableString.applySpan(target: String, configure: SpannableBuilder.() -> Unit) {
    val builder = SpannableBuilder()
    // The lambda runs before the search, so what must be assigned there, and reading it unset
    // throws. A missing target sets nothing; only the first match gets the span.
    builder.configure()
    val start = indexOf(target)
    val end = start + target.length
    if (start != -1) {
        setSpan(builder.what, start, end, builder.flags)
    }
}
