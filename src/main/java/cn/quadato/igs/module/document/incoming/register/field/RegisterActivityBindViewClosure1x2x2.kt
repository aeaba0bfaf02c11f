/*
 * Dialog callback that only dismisses the MaterialDialog passed to it, nothing more.
 */
package cn.quadato.igs.module.document.incoming.register.field

import com.afollestad.materialdialogs.MaterialDialog

object RegisterActivityBindViewClosure1x2x2 : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }

}
