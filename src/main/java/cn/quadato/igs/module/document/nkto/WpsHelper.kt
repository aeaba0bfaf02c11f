package cn.quadato.igs.module.document.nkto

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.net.toFile
import cn.quadato.igs.auth.AuthManager
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.extensions.showToastSafelyInContext
import cn.quadato.igs.common.AttachmentDownloader
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.common.preview.igs.WpsUtil
import java.io.File

/**
 * 正文在线编辑：下载正文后交给 WPS 打开，WPS 保存时把新文件回传给页面
 */
class WpsHelper(
    private val authManager: AuthManager,
    private val listener: OnWpsEventListener,
    val attachmentDownloader: AttachmentDownloader
) {
    val activity: Activity get() = listener.activity

    /**
     * A download is running; another open request waits for it.
     */
    var downloading = false

    private var wpsUtil: WpsUtil? = null
    private var openedAttachment: Attachment? = null
    private var pendingAttachment: Attachment? = null
    private var pendingUser: UserMe? = null

    /**
     * WPS is installed on this device, so the document can be handed to it.
     */
    fun isWpsApiReady(): Boolean =
        activity.packageManager.getLaunchIntentForPackage(WPS_PACKAGE) != null

    /**
     * Without WPS the user is sent to install it; the attachment is opened once WPS is back.
     */
    fun requestPermissions(attachment: Attachment, me: UserMe) {
        pendingAttachment = attachment
        pendingUser = me
        try {
            activity.startActivityForResult(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$WPS_PACKAGE")),
                REQUEST_INSTALL_WPS
            )
        } catch (e: Exception) {
            activity.showToastSafelyInContext("请先安装WPS")
        }
    }

    fun startDownload(attachment: Attachment, me: UserMe) {
        if (downloading) return
        attachmentDownloader.startDownload(attachment, WpsDownloadListener(this, me, attachment), WPS_FOLDER)
    }

    fun updateProgress(progress: Float) {
        listener.onDownloadProgress(progress)
    }

    /**
     * Opens the downloaded copy in WPS in edit mode; a save reports the saved file to the page.
     */
    fun openDocument(attachment: Attachment, me: UserMe) {
        val localUri = attachment.localUri ?: return
        release()
        val util = WpsUtil(object : WpsUtil.WpsInterface {
            override fun onSave(savePath: String) {
                val saved = File(savePath)
                listener.onAttachmentChanged(
                    attachment.copy(localUri = Uri.fromFile(saved), name = saved.name.ifEmpty { attachment.name })
                )
            }

            override fun onClose() {
                openedAttachment = null
                wpsUtil = null
            }
        }, attachment.name, attachment.resolvedLink, true, activity)
        wpsUtil = util
        openedAttachment = attachment
        util.openAndListen(localUri.toFile())
    }

    /**
     * A document is open in WPS and has not been closed there yet.
     */
    fun isDocumentOpened(): Boolean = openedAttachment != null

    fun reopenDocument() {
        val attachment = openedAttachment ?: return
        wpsUtil?.openFile(attachment.localUri?.toFile() ?: return)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_INSTALL_WPS) return
        val attachment = pendingAttachment ?: return
        val me = pendingUser ?: return
        pendingAttachment = null
        pendingUser = null
        if (isWpsApiReady()) {
            startDownload(attachment, me)
        }
    }

    /**
     * Forgets the opened document and unregisters its WpsUtil's receiver.
     */
    fun release() {
        wpsUtil?.releaseCloseListener()
        wpsUtil = null
        openedAttachment = null
    }

    companion object {
        private const val WPS_PACKAGE = "cn.norvavio.moffice_eng"
        private const val WPS_FOLDER = "wps"
        private const val REQUEST_INSTALL_WPS = 3001
    }
}
