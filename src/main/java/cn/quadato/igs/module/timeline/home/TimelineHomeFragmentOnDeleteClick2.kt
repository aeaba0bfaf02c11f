/*
 * Dialog button callback that only dismisses the dialog it is given.
 */
package cn.quadato.igs.module.timeline.home

import com.afollestad.materialdialogs.MaterialDialog

internal object TimelineHomeFragmentOnDeleteClick2 :
    (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
