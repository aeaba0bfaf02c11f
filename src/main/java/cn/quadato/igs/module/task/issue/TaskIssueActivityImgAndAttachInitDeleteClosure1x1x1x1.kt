/*
 * Runs when the user confirms deleting an image: invoke forwards to removeImage, which drops the
 * bound MediaWrapper from the activity's imageAddView.
 */
package cn.quadato.igs.module.task.issue

import cn.quadato.igs.common.data.MediaWrapper
import cn.quadato.igs.ui.widget.IgsUiDialog

/** 确认删除后，从图片栏中移除该图片 */
internal class TaskIssueActivityImgAndAttachInitDeleteClosure1x1x1x1(
  private val activity: TaskIssueActivity,
  private val wrapper: MediaWrapper
) : (IgsUiDialog) -> Unit {
  override fun invoke(dialog: IgsUiDialog) {
    removeImage(dialog)
  }

  fun removeImage(it: IgsUiDialog) {
    activity.imageAddView.removeMedia(this.wrapper)
  }
}
