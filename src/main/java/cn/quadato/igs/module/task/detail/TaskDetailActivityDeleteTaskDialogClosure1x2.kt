/*
 * Function object for an IgsUiDialog callback; invoke passes the dialog to handleDialog, whose
 * body is empty.
 */
package cn.quadato.igs.module.task.detail

import cn.quadato.igs.ui.widget.IgsUiDialog

internal object TaskDetailActivityDeleteTaskDialogClosure1x2 : (IgsUiDialog) -> Unit {
    override fun invoke(p1: IgsUiDialog) {
        handleDialog(p1)
    }

    fun handleDialog(dialog: IgsUiDialog) {
    }
}
