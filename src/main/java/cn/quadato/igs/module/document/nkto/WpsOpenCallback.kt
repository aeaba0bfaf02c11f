package cn.quadato.igs.module.document.nkto

import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.common.attachment.Attachment

/**
 * Confirm action of the WPS hint dialog: opens the downloaded attachment in WPS for editing.
 */
class WpsOpenCallback(
    private val helper: WpsHelper,
    private val attachment: Attachment,
    private val me: UserMe
) : () -> Unit {
    override fun invoke() {
        helper.openDocument(attachment, me)
    }
}
