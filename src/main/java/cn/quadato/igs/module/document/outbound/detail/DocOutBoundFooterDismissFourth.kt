/*
 * Stateless dialog callback that closes the given MaterialDialog and does nothing more.
 */
package cn.quadato.igs.module.document.outbound.detail

import com.afollestad.materialdialogs.MaterialDialog

internal object DocOutBoundFooterDismissFourth : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
