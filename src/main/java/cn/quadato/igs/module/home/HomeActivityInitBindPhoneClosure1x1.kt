/*
 * Dialog click handler: opens the bind-phone screen with argument 1 through Router, then dismisses
 * the dialog it received.
 */
package cn.quadato.igs.module.home

import cn.quadato.igs.router.Router
import com.afollestad.materialdialogs.MaterialDialog

internal object HomeActivityInitBindPhoneClosure1x1 : (MaterialDialog) -> Unit {
    fun navigateAndDismiss(dialog: MaterialDialog) {
        Router.openBindPhone(1)
        dialog.dismiss()
    }

    override fun invoke(dialog: MaterialDialog) {
        navigateAndDismiss(dialog)
    }
}
