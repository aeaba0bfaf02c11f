/*
 * Dialog callback that finishes the activity captured at construction, whichever dialog triggered
 * it.
 */
package cn.quadato.igs.module.task.remark

import cn.quadato.igs.ui.widget.IgsUiDialog

internal class TaskRemarkActivityTitleBarEventOnLeftClickClosure1x1x1(private val activity: TaskRemarkActivity) : ((IgsUiDialog) -> Unit) {
  override fun invoke(p1: IgsUiDialog) {
    return onDialogClick(p1)
  }

  fun onDialogClick(dialog: IgsUiDialog) {
    activity.finish()
  }
}
