package cn.quadato.igs.module.document.nkto

import android.app.Activity
import cn.quadato.igs.common.attachment.Attachment

/**
 * Callback contract for WPS document events; implementers also supply the host Activity.
 */
interface OnWpsEventListener {

    val activity: Activity

    /**
     * 缩放发生变化
     */
    fun onScaleChanged(scale: Float)

    fun onAttachmentChanged(attachment: Attachment)

    /**
     * Download progress of the document being opened, as a fraction; 0 and 100 mean idle.
     */
    fun onDownloadProgress(progress: Float)
}
