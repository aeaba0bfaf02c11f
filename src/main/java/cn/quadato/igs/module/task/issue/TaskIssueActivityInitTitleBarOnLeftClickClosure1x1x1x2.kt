/*
 * Stateless singleton dialog handler; invoke forwards to onCancel, whose empty body makes the
 * action a no-op.
 */
package cn.quadato.igs.module.task.issue

import cn.quadato.igs.ui.widget.IgsUiDialog

internal object TaskIssueActivityInitTitleBarOnLeftClickClosure1x1x1x2 : (IgsUiDialog) -> Unit {
  override fun invoke(dialog: IgsUiDialog) {
    onCancel(dialog)
  }

  fun onCancel(it: IgsUiDialog) {}
}
