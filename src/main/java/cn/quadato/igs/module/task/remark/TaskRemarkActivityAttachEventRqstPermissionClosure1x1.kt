/*
 * Handles the result of the permission request for attaching files: code 2 offers a route to app
 * settings, code 1 opens the file picker under a six-file cap, and any other code is ignored.
 */
package cn.quadato.igs.module.task.remark

import cn.quadato.igs.base.util.IntentUtils
import cn.quadato.igs.ui.widget.IgsUiDialog

internal class TaskRemarkActivityAttachEventRqstPermissionClosure1x1(private val activity: TaskRemarkActivity) : ((Int, String) -> Unit) {
  override fun invoke(p1: Int, p2: String) {
    return onPermissionResult(p1, p2)
  }

  fun onPermissionResult(resultCode: Int, msg: String) {
    when (resultCode) {
      2 -> {
        activity.let {
          val dialog = IgsUiDialog(it)
          dialog.setContentText(msg + "权限被禁止，影响附件上传，请到设置中开启")
          dialog.onPositiveClick(activity.untilDestroyScopeProvider) { IntentUtils.openAppSettings(activity) }
          dialog.onNegativeClick(activity.untilDestroyScopeProvider) {}
          dialog.show()
        }
      }
      1 -> {
        // With fileCount 5 the picker opens; at 6 or more the error shows instead.
        if (activity.attachLayout.fileCount < 6){
          activity.attachLayout.openFilePicker(activity)
        }
        else{
          activity.showError("附件最多只能传6个")
        }
      }
    }
  }
}
