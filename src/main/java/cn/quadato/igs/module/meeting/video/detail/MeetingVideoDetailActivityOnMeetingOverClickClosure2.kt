package cn.quadato.igs.module.meeting.video.detail

import com.afollestad.materialdialogs.MaterialDialog

/**
 * Click handler for a dialog button that only needs to close the dialog; it does nothing further.
 */
internal object MeetingVideoDetailActivityOnMeetingOverClickClosure2 : Function1<MaterialDialog, Unit> {
  override fun invoke(p1: MaterialDialog) {
    onDialogAction(p1)
  }

  // Button callback that takes no action of its own.
  fun onDialogAction(dialog: MaterialDialog) {
  }
}
