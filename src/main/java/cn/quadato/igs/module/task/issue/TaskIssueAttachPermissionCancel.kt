/*
 * Negative action of the attachment permission-denied dialog; its onCancel body is empty.
 */
package cn.quadato.igs.module.task.issue

import cn.quadato.igs.ui.widget.IgsUiDialog

internal object TaskIssueAttachPermissionCancel : (IgsUiDialog) -> Unit {
  override fun invoke(dialog: IgsUiDialog) {
    onCancel(dialog)
  }

  fun onCancel(it: IgsUiDialog) {}
}
