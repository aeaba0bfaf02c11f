package cn.quadato.igs.common.preview

import android.content.Context
import android.net.Uri

// Executed via runOnUiThread to open the attachment in the fragment.
internal class AttachmentPreviewFragmentInitViewsOnCompletedClosure1x1x1(
    private val fragment: AttachmentPreviewFragment,
    private val uri: Uri
) : (Context) -> Unit {
    /**
     * The context argument is not used; the fragment and uri captured at construction decide what
     * is opened.
     */
    override fun invoke(context: Context) {
        fragment.showPreview(uri)
    }
}
