/*
 * Dialog handler bound to a TaskIssueActivity; invoke forwards to closeActivity, which finishes
 * that activity whatever dialog is passed.
 */
package cn.quadato.igs.module.task.issue

import cn.quadato.igs.ui.widget.IgsUiDialog

internal class TaskIssueActivityInitTitleBarOnLeftClickClosure1x1x1x1(
  private val activity: TaskIssueActivity
) : (IgsUiDialog) -> Unit {
  override fun invoke(dialog: IgsUiDialog) {
    closeActivity(dialog)
  }

  fun closeActivity(it: IgsUiDialog) {
    this.activity.finish()
  }
}
