/*
 * Shows the meeting-operation popup, then attaches a show listener unless the popup field is still
 * null.
 */
package com.caldavio.smartvm.business.ui

internal class VideoMeetingActivityOnClickClosure2(val activity: VideoMeetingActivity) : Runnable {
    override fun run() {
        activity.showSelectVideoMeetingOperationPopup()

        activity.mSelectVideoMeetingOperationPopup?.setOnPopupWindowShowListener(VideoMeetingOnShowingListener(this))
    }

}
