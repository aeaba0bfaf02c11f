package cn.quadato.igs.module.task.mdetail

import cn.quadato.igs.ui.widget.IgsUiDialog

/**
 * Dialog callback that takes no action.
 */
internal object TaskMdetailActivityDeleteTaskDialogClosure1x2 : (IgsUiDialog) -> Unit {
    /**
     * Does nothing, so this button just dismisses.
     */
    override fun invoke(it: IgsUiDialog) {
    }
}
