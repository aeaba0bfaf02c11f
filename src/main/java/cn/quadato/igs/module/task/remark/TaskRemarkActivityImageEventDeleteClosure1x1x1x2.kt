/*
 * Dialog callback that takes no action; a single shared object serves every dialog that uses it.
 */
package cn.quadato.igs.module.task.remark

import cn.quadato.igs.ui.widget.IgsUiDialog

internal object TaskRemarkActivityImageEventDeleteClosure1x1x1x2 : ((IgsUiDialog) -> Unit) {
  override fun invoke(p1: IgsUiDialog) {
    return onDialogClick(p1)
  }

  fun onDialogClick(dialog: IgsUiDialog) {
    return
  }
}
