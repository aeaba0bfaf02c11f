/*
 * Closes the dialog it is given; as an object, a single instance serves every caller.
 */
package cn.quadato.igs.module.timeline.list

import com.afollestad.materialdialogs.MaterialDialog

internal object TimelineListActivityOnDeleteClickClosure2 : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
