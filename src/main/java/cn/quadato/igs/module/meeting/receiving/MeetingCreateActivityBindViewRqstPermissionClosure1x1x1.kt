/*
 * Reacts to a permission request result for attachments: flag 1 opens the file picker on the
 * activity, flag 2 shows a dialog naming the denied permission with a shortcut to settings, and
 * any other flag does nothing.
 */
package cn.quadato.igs.module.meeting.receiving

import cn.quadato.igs.module.meeting.databinding.MeetingCreateActivityBinding
import cn.quadato.igs.ui.widget.IgsUiDialog

internal class MeetingCreateActivityBindViewRqstPermissionClosure1x1x1(
    private val binding: MeetingCreateActivityBinding,
    private val activity: MeetingCreateActivity,
) : (Int, String) -> Unit {
    override fun invoke(flag: Int, ptext: String) {
        // 1: permission granted, 2: permission denied
        when (flag) {
            1 -> {
                binding.fileAddView.openFilePicker(activity)
            }

            2 -> {
                val message = "${ptext}权限被禁止，影响附件上传，请到设置中开启"
                val dialog = IgsUiDialog(activity).apply {
                    setContentText(message)
                    onPositiveClick(activity.scopeProvider, PermissionSettingsConfirm(activity))
                    // uploading is cleared while the dialog is being built, before the user taps
                    // either button.
                    activity.uploading = false
                    onNegativeClick(activity.scopeProvider, PermissionCancelAction)
                }
                dialog.show()
            }
        }
    }
}
