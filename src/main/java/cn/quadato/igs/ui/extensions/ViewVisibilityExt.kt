/*
 * Extensions for View visibility: a setter for each state, read-only checks, and conditional
 * helpers that route to setVisible, setGone or setInvisible. collapse and setVisibleWithLayout
 * also change the layout size, zeroing width and height so the view takes no space. The Flag
 * variants only forward to the If variants.
 */
package cn.quadato.igs.ui.extensions

import android.view.View
import android.view.ViewGroup

fun View.collapse() {
    // Needs layout params to be set already, as for a view added to a parent; otherwise the
    // platform call returns null and reading height fails.
    val layoutParams = getLayoutParams()
    visibility = View.GONE
    // 设置高宽度为0
    layoutParams.height = 0
    layoutParams.width = 0
    setLayoutParams(layoutParams)
}

/** The receiver-first form the callers use. */
@JvmName("setGoneOf")
fun setGone(view: View) = view.setGone()

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

val View.isGone: Boolean
    get() = View.GONE == visibility

val View.isInvisible: Boolean
    get() = View.INVISIBLE == visibility

val View.isVisible: Boolean
    get() = View.VISIBLE == visibility

fun View.setGoneIf(condition: Boolean) {
    // True hides the view, the inverse of setVisibleIf.
    if (condition) setGone() else setVisible()
}

fun View.setInvisibleIf(condition: Boolean) {
    if (condition) setInvisible() else setVisible()
}

/** The receiver-first form the callers use. */
@JvmName("setVisibleIfOf")
fun setVisibleIf(view: View, condition: Boolean) = view.setVisibleIf(condition)

fun View.setVisibleIf(condition: Boolean) {
    // False uses GONE, not INVISIBLE.
    if (condition) setVisible() else setGone()
}

/** The receiver-first form the callers use. */
@JvmName("setVisibleOf")
fun setVisible(view: View) = view.setVisible()

fun View.setVisible() {
    visibility = View.VISIBLE
}

/** The receiver-first form the callers use. */
@JvmName("setVisibleFlagOf")
fun setVisibleFlag(view: View, condition: Boolean) = view.setVisibleFlag(condition)

fun View.setVisibleFlag(condition: Boolean) {
    setVisibleIf(condition)
}

fun View.setVisibleWithLayout(condition: Boolean) {
    val layoutParams = getLayoutParams()
    // Showing sets WRAP_CONTENT height and MATCH_PARENT width, not the size the view had before it
    // was hidden.
    if (condition) {
        visibility = View.VISIBLE
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    }else{
        visibility = View.GONE
        layoutParams.height = 0
        layoutParams.width = 0
    }
    setLayoutParams(layoutParams)
}


/** The receiver-first form the callers use. */
@JvmName("setInvisibleFlagOf")
fun setInvisibleFlag(view: View, condition: Boolean) = view.setInvisibleFlag(condition)

fun View.setInvisibleFlag(condition: Boolean) {
    setInvisibleIf(condition)
}
