/*
 * Feeds the media viewer from intent extras instead of the in-memory hand-over: each URL becomes a
 * picture entry with no thumbnail or local path. start writes the URL list, the message uid, and
 * the position under the same "position" key that MMPreviewActivity reads.
 */
package com.quadato.igs.module.preview

import android.content.Context
import android.content.Intent
import com.quadato.igs.module.mm.MMPreviewActivity
import com.quadato.igs.module.mm.MediaEntry

/**
 * The pictures of a chat message (by URL), in the media viewer.
 */
class IMImagePreviewActivity : MMPreviewActivity() {

    override fun loadEntries(): List<MediaEntry> =
        intent.getStringArrayListExtra(EXTRA_URLS).orEmpty().map { url ->
            MediaEntry().apply {
                type = MediaEntry.TYPE_IMAGE
                mediaUrl = url
            }
        }

    companion object {
        private const val EXTRA_URLS = "urls"
        private const val EXTRA_MESSAGE_UID = "messageUid"

        @JvmStatic
        fun start(context: Context, urls: ArrayList<String>, position: Int, messageUid: Long) {
            context.startActivity(
                Intent(context, IMImagePreviewActivity::class.java)
                    .putStringArrayListExtra(EXTRA_URLS, urls)
                    .putExtra("position", position)
                    .putExtra(EXTRA_MESSAGE_UID, messageUid)
            )
        }
    }
}
