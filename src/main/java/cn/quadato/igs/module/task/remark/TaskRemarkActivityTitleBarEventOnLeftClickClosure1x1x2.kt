/*
 * Stateless dialog callback whose click handler returns immediately, leaving the activity and
 * dialog untouched.
 */
package cn.quadato.igs.module.task.remark

import cn.quadato.igs.ui.widget.IgsUiDialog

internal object TaskRemarkActivityTitleBarEventOnLeftClickClosure1x1x2 : ((IgsUiDialog) -> Unit) {
  override fun invoke(p1: IgsUiDialog) {
    return onDialogClick(p1)
  }

  fun onDialogClick(dialog: IgsUiDialog) {
    return
  }
}
