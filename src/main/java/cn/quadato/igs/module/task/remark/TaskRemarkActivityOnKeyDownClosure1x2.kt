/*
 * Dialog callback that does nothing when invoked; being an object, one instance is shared.
 */
package cn.quadato.igs.module.task.remark

import cn.quadato.igs.ui.widget.IgsUiDialog

internal object TaskRemarkActivityOnKeyDownClosure1x2 : ((IgsUiDialog) -> Unit) {
  override fun invoke(p1: IgsUiDialog) {
    return onDialogClick(p1)
  }

  fun onDialogClick(dialog: IgsUiDialog) {
    return
  }
}
