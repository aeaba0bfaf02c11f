/*
 * Zero-argument callback that forwards to the held activity's navigateToEdit method.
 */
package cn.quadato.igs.module.meeting.video.detail

internal class MeetingVideoDetailActivityVmActionMenuClosure2x1(private val activity: MeetingVideoDetailActivity) : Function0<Unit> {
  override fun invoke() {
    activity.navigateToEdit()
  }
}
