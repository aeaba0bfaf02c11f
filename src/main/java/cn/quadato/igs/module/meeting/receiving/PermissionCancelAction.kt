/*
 * Negative-button action for the permission-denied dialog; invoking it does nothing.
 */
package cn.quadato.igs.module.meeting.receiving

import cn.quadato.igs.ui.widget.IgsUiDialog

internal object PermissionCancelAction : (IgsUiDialog) -> Unit {
    override fun invoke(dialog: IgsUiDialog) {
    }
}
