/*
 * Opens a chat attachment in the shared attachment viewer with its list shown, and sends picture
 * viewing to IMImagePreviewActivity along with the message uid. start puts the attachment into
 * Args, keyed by this activity's class name, and carries only the uid as an intent extra.
 */
package com.quadato.igs.module.preview

import android.content.Context
import android.content.Intent
import cn.quadato.igs.base.extras.Args
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.common.preview.AttachmentPreviewActivity

/**
 * The file of a chat message, opened in the app's attachment viewer; pictures open in the IM
 * picture viewer.
 */
class IMFilePreviewActivity : AttachmentPreviewActivity() {

    override fun shouldShowList(): Boolean = true

    override fun openImages(links: ArrayList<String>) {
        // Opens the pictures at index 0 of links; the uid is 0 when the extra is absent.
        IMImagePreviewActivity.start(this, links, 0, intent.getLongExtra(EXTRA_MESSAGE_UID, 0L))
    }

    companion object {
        private const val EXTRA_MESSAGE_UID = "messageUid"

        @JvmStatic
        fun start(context: Context, attachment: Attachment, messageUid: Long) {
            val intent = Intent(context, IMFilePreviewActivity::class.java).putExtra(EXTRA_MESSAGE_UID, messageUid)
            Args.put(intent.component?.className, "attachment", attachment)
            context.startActivity(intent)
        }
    }
}
