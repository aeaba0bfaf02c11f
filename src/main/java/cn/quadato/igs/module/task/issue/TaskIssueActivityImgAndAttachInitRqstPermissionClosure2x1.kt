/*
 * Handles the result of an attachment permission request by event code. Code 1 opens the file
 * picker unless six files are already attached, code 2 shows a denial dialog with a shortcut to
 * settings, and any other code does nothing.
 */
package cn.quadato.igs.module.task.issue

import cn.quadato.igs.ui.widget.IgsUiDialog

internal class TaskIssueActivityImgAndAttachInitRqstPermissionClosure2x1(
  private val activity: TaskIssueActivity
) : (Int, String) -> Unit {
  override fun invoke(eventType: Int, tip: String) {
    onAttachPermissionResult(eventType, tip)
  }

  /** eventType 为 1 时选择附件（最多 6 个），为 2 时提示权限被禁止 */
  fun onAttachPermissionResult(eventType: Int, tip: String) {
    if (eventType != 1) {
      if (eventType == 2) {
        IgsUiDialog(this.activity).apply {
          setContentText("${tip}权限被禁止，影响附件上传，请到设置中开启")
          onPositiveClick(
            scopeProvider = this@TaskIssueActivityImgAndAttachInitRqstPermissionClosure2x1.activity.untilDestroyScopeProvider,
            func = TaskIssueAttachOpenSettings(this@TaskIssueActivityImgAndAttachInitRqstPermissionClosure2x1.activity)
          )
          onNegativeClick(
            scopeProvider = this@TaskIssueActivityImgAndAttachInitRqstPermissionClosure2x1.activity.untilDestroyScopeProvider,
            func = TaskIssueAttachPermissionCancel
          )
          show()
        }
      }
    } else if (this.activity.fileAddView.fileCount < 6) {
      this.activity.fileAddView.openFilePicker(this.activity)
    } else {
      this.activity.showError("附件最多只能传6个")
    }
  }
}
