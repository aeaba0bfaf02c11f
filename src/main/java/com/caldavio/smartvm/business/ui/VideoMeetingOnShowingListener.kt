/*
 * When the popup starts showing, re-enables the activity's big container, if that container is
 * non-null.
 */
package com.caldavio.smartvm.business.ui

import razerdp.basepopup.BasePopupWindow

internal class VideoMeetingOnShowingListener(private val runnable: VideoMeetingActivityOnClickClosure2) : BasePopupWindow.OnPopupWindowShowListener {
    override fun onShowing() {
        runnable.activity.flBigContainer?.isEnabled = true
    }

}
