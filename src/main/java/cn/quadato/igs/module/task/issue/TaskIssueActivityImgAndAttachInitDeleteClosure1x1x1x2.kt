/*
 * Stateless singleton dialog handler; invoke forwards to onCancel, whose empty body leaves
 * everything unchanged.
 */
package cn.quadato.igs.module.task.issue

import cn.quadato.igs.ui.widget.IgsUiDialog

internal object TaskIssueActivityImgAndAttachInitDeleteClosure1x1x1x2 : (IgsUiDialog) -> Unit {
  override fun invoke(dialog: IgsUiDialog) {
    onCancel(dialog)
  }

  fun onCancel(it: IgsUiDialog) {}
}
