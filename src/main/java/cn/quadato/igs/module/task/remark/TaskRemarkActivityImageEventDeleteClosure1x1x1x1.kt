/*
 * Dialog callback that removes, from the activity's imageLayout, the MediaWrapper fixed at
 * construction, so each media item needs its own instance.
 */
package cn.quadato.igs.module.task.remark

import cn.quadato.igs.common.data.MediaWrapper
import cn.quadato.igs.ui.widget.IgsUiDialog

internal class TaskRemarkActivityImageEventDeleteClosure1x1x1x1(private val activity: TaskRemarkActivity, private val wrapper: MediaWrapper) : ((IgsUiDialog) -> Unit) {
  override fun invoke(p1: IgsUiDialog) {
    return onDialogClick(p1)
  }

  fun onDialogClick(dialog: IgsUiDialog) {
    activity.imageLayout.removeMedia(wrapper)
  }
}
