/*
 * Once the bound service connects, the meeting activity's stored mResponseIntent is turned into a
 * MediaProjection, which is then stored on the activity, registered with the activity's projection
 * callback and passed to startCapturing. mResponseIntent must be set before binding, because it is
 * read with !!.
 */
package com.caldavio.smartvm.business.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.IBinder
import com.caldavio.smartvm.business.ui.VideoMeetingActivity
import java.lang.ref.WeakReference

class ScreenCaptureServiceConn (outReference: VideoMeetingActivity) : ServiceConnection {
    /**
     * Held weakly so this connection does not keep the activity alive, but onServiceConnected
     * reads it with !!, so the activity must still exist when the service connects.
     */
    private val outReference: WeakReference<VideoMeetingActivity>

    init {
        this.outReference = WeakReference(outReference)
    }

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        val videoMeetingActivity: VideoMeetingActivity = outReference.get()!!
        val mediaProjectionManager = videoMeetingActivity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

        // 获取mediaProjection
        val mediaProjection = mediaProjectionManager.getMediaProjection(
            Activity.RESULT_OK, videoMeetingActivity.mResponseIntent!!
        )
        // The projection is stored on the activity before capture starts, so it is already there
        // when startCapturing runs.
        videoMeetingActivity.mMediaProjection = mediaProjection
        // Handler() uses the looper of the calling thread. Registering here, before
        // startCapturing, puts the callback in place before capture begins.
        videoMeetingActivity.mMediaProjection!!.registerCallback(videoMeetingActivity.mProjectionCallback, Handler())
        videoMeetingActivity.startCapturing(mediaProjection!!)
    }

    override fun onServiceDisconnected(name: ComponentName) {
        L.d("ScreenCapture", "onServiceDisconnected... $name")
    }

}
