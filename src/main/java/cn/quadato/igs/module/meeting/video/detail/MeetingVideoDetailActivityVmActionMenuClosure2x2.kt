/*
 * Zero-argument callback that forwards to the held activity's cancelMeeting method.
 */
package cn.quadato.igs.module.meeting.video.detail

internal class MeetingVideoDetailActivityVmActionMenuClosure2x2(private val activity: MeetingVideoDetailActivity) : Function0<Unit> {
  override fun invoke() {
    activity.cancelMeeting()
  }
}
