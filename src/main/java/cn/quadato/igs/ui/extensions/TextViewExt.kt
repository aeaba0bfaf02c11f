/*
 * Sets one compound drawable on a TextView, limits its length through input filters, and updates
 * text only while the view is shown.
 */
package cn.quadato.igs.ui.extensions

import android.text.InputFilter
import android.widget.TextView
import androidx.annotation.DrawableRes

const val noLengthLimit = -1

fun TextView.setDrawableBottom(@DrawableRes resDrawableId: Int) {
    // Passing 0 for the other sides removes any drawable there; the other setters below do the
    // same.
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, resDrawableId)
}

fun TextView.clearDrawables() {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

fun TextView.setDrawableLeft(@DrawableRes resDrawableId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(resDrawableId, 0, 0, 0)
}

fun TextView.setDrawableRight(@DrawableRes resDrawableId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, resDrawableId, 0)
}

fun TextView.setDrawableTop(@DrawableRes resDrawableId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, resDrawableId, 0, 0)
}

/**
 * 设置最大字数
 */
fun TextView.setMaxLength(value: Int) {
    val filters = mutableListOf<InputFilter>()
    if (value != noLengthLimit) {
        filters.add(InputFilter.LengthFilter(value))
    }
    // Replaces every existing filter. noLengthLimit leaves the array empty, which removes any
    // length limit.
    setFilters(filters.toTypedArray())
}

fun TextView.setTextIfVisible(value: String?) {
    // isVisible is true only for VISIBLE, so INVISIBLE and GONE views keep their old text.
    if (isVisible) {
        text = value
    }
}
