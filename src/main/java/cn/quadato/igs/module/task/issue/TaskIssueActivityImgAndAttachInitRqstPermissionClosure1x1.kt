/*
 * Handles the result of an image permission request by event code. Code 1 opens the media picker
 * on imageAddView, code 2 shows a dialog explaining the denial, and any other code does nothing.
 */
package cn.quadato.igs.module.task.issue

import cn.quadato.igs.ui.widget.IgsUiDialog

internal class TaskIssueActivityImgAndAttachInitRqstPermissionClosure1x1(
  private val activity: TaskIssueActivity
) : (Int, String) -> Unit {
  override fun invoke(eventType: Int, tip: String) {
    onImagePermissionResult(eventType, tip)
  }

  /** eventType 为 1 时选择图片，为 2 时提示权限被禁止 */
  fun onImagePermissionResult(eventType: Int, tip: String) {
    if (eventType != 1) {
      // For code 2, the dialog's positive button opens the app settings screen and its negative
      // button does nothing. Both buttons are tied to the activity's untilDestroyScopeProvider.
      if (eventType == 2) {
        IgsUiDialog(this.activity).apply {
          setContentText("${tip}权限被禁止，影响图片上传，请到设置中开启")
          onPositiveClick(
            scopeProvider = this@TaskIssueActivityImgAndAttachInitRqstPermissionClosure1x1.activity.untilDestroyScopeProvider,
            func = TaskIssueImageOpenSettings(this@TaskIssueActivityImgAndAttachInitRqstPermissionClosure1x1.activity)
          )
          onNegativeClick(
            scopeProvider = this@TaskIssueActivityImgAndAttachInitRqstPermissionClosure1x1.activity.untilDestroyScopeProvider,
            func = TaskIssueImagePermissionCancel
          )
          show()
        }
      }
    } else {
      this.activity.imageAddView.pickMedia()
    }
  }
}
