/*
 * Stateless singleton dialog handler; invoke calls onCancel, whose body is empty.
 */
package cn.quadato.igs.module.task.issue

import cn.quadato.igs.ui.widget.IgsUiDialog

internal object TaskIssueActivityOnKeyDownClosure1x1x2 : (IgsUiDialog) -> Unit {
  override fun invoke(dialog: IgsUiDialog) {
    onCancel(dialog)
  }

  fun onCancel(it: IgsUiDialog) {}
}
