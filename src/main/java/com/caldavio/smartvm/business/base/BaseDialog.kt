package com.caldavio.smartvm.business.base

import android.app.Activity
import android.app.Dialog
import com.caldavio.smartvm.R

/**
 * A dialog whose content is the layout of contentView(), set while it is built so that subclasses
 * can look up their views in their property initialisers.
 */
abstract class BaseDialog(activity: Activity) : Dialog(activity, R.style.edit_AlertDialog_style) {

    init {
        setContentView(contentView())
    }

    abstract fun contentView(): Int
}
