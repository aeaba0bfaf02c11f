package cn.quadato.igs.ui.extensions

import android.view.View

fun View.visible() = setVisible()

fun View.visiable() = setVisible()

fun View.gone() = setGone()

fun View.invisible() = setInvisible()

/** Visible when the condition holds, else gone. */
fun View.visibleIf(condition: Boolean) = setVisibleIf(condition)

fun View.showIf(condition: Boolean) = setVisibleIf(condition)

fun View.visibleFlag(condition: Boolean) = setVisibleIf(condition)

/** Whether the view is visible; setting it shows the view or makes it gone. */
var View.visibleFlag: Boolean
    get() = visibility == View.VISIBLE
    @JvmName("assignVisibleFlag")
    set(value) = setVisibleIf(value)

/** Whether the view's own visibility is VISIBLE (its parents are not looked at). */
fun View.isDisplayed(): Boolean = visibility == View.VISIBLE

fun View.isShowing(): Boolean = visibility == View.VISIBLE

fun View.isViewVisible(): Boolean = visibility == View.VISIBLE

/** Whether the view and all of its parents are visible, so it can be seen on screen. */
fun isShownOnScreen(view: View): Boolean = view.isShown
