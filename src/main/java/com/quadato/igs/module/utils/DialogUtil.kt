/*
 * Shows a MaterialDialog with a message and two buttons; only the positive button runs the
 * caller's lambda, with the dialog as receiver.
 */
package com.quadato.igs.module.utils

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.JvmStatic

object DialogUtil {

    @JvmStatic
    fun showDialog(
        context: Context,
        content: String,
        negativeBtnTxt:String="取消",
        positiveBtnTxt:String="确定",
        onPositiveClick: (MaterialDialog.() -> Unit)
    ) {
        MaterialDialog(context)
            .message(text = content)
            .negativeButton(text = negativeBtnTxt){}
            .positiveButton(text = positiveBtnTxt) {
                onPositiveClick(it)
            }.show()
    }

}
