/*
 * Dialog click handler that only dismisses the dialog it receives, doing nothing else.
 */
package cn.quadato.igs.module.home

import com.afollestad.materialdialogs.MaterialDialog

internal object HomeActivityInitBindPhoneClosure1x2 : (MaterialDialog) -> Unit {
    fun dismissDialog(dialog: MaterialDialog) {
        dialog.dismiss()
    }

    override fun invoke(dialog: MaterialDialog) {
        dismissDialog(dialog)
    }
}
