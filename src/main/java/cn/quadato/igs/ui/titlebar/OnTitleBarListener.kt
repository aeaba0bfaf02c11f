package cn.quadato.igs.ui.titlebar

import android.view.View

/**
 * Taps on the three parts of a TitleBar; each argument is the view that was tapped.
 */
interface OnTitleBarListener {
    fun onLeftClick(v: View?) {}

    fun onTitleClick(v: View?) {}

    fun onRightClick(v: View?) {}
}
