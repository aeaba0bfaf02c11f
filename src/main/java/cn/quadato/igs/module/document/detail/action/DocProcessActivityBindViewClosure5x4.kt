/*
 * Stateless shared dialog callback whose only effect is dismissing the dialog passed to it.
 */
package cn.quadato.igs.module.document.detail.action

import com.afollestad.materialdialogs.MaterialDialog

internal object DocProcessActivityBindViewClosure5x4 : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
