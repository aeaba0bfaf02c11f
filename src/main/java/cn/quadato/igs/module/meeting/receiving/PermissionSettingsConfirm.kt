/*
 * Positive-button action for the permission-denied dialog: opens this app's settings screen
 * through IntentUtils.openAppSettings.
 */
package cn.quadato.igs.module.meeting.receiving

import cn.quadato.igs.base.util.IntentUtils
import cn.quadato.igs.ui.widget.IgsUiDialog

internal class PermissionSettingsConfirm(private val activity: MeetingCreateActivity) :
    (IgsUiDialog) -> Unit {
    override fun invoke(dialog: IgsUiDialog) {
        IntentUtils.openAppSettings(activity)
    }
}
