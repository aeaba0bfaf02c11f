/*
 * Handles the permission result for picking images: code 2 shows a dialog whose buttons open app
 * settings or do nothing, code 1 calls imageLayout.pickMedia, and other codes do nothing.
 */
package cn.quadato.igs.module.task.remark

import cn.quadato.igs.base.util.IntentUtils
import cn.quadato.igs.ui.widget.IgsUiDialog

internal class TaskRemarkActivityImageEventRqstPermissionClosure1x1(private val activity: TaskRemarkActivity) : ((Int, String) -> Unit) {
  override fun invoke(p1: Int, p2: String) {
    return onPermissionResult(p1, p2)
  }

  fun onPermissionResult(resultCode: Int, msg: String) {
    when (resultCode) {
      2 -> {
        activity.let {
          val dialog = IgsUiDialog(it)
          dialog.setContentText(msg + "权限被禁止，影响图片上传，请到设置中开启")
          dialog.onPositiveClick(activity.untilDestroyScopeProvider) { IntentUtils.openAppSettings(activity) }
          dialog.onNegativeClick(activity.untilDestroyScopeProvider) {}
          dialog.show()
        }
      }
      1 -> {
        // Unlike the attachment handler, no count limit is checked here before picking.
        activity.imageLayout.pickMedia()
      }
    }
  }
}
