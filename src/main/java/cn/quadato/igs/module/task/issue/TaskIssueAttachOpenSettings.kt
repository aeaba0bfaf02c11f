/*
 * Positive action of the attachment permission-denied dialog. Invoke forwards to openAppSettings,
 * which asks IntentUtils to open the app settings screen from the bound activity.
 */
package cn.quadato.igs.module.task.issue

import cn.quadato.igs.base.util.IntentUtils
import cn.quadato.igs.ui.widget.IgsUiDialog

internal class TaskIssueAttachOpenSettings(
  private val activity: TaskIssueActivity
) : (IgsUiDialog) -> Unit {
  override fun invoke(dialog: IgsUiDialog) {
    openAppSettings(dialog)
  }

  fun openAppSettings(it: IgsUiDialog) {
    IntentUtils.openAppSettings(this.activity)
  }
}
