package cn.quadato.igs.module.timeline.tag

import com.afollestad.materialdialogs.MaterialDialog

/**
 * Dialog callback whose only action is dismissing the dialog passed in.
 */
internal object TagTimelineActivityOnDeleteClickClosure2 : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
