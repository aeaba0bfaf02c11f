/*
 * Matches an attachment to a Fetch download by resolved link URL.
 */
package cn.quadato.igs.common

import cn.quadato.igs.base.IGSProtocol
import cn.quadato.igs.common.attachment.Attachment
import com.tonyodev.fetch2.Download

fun Attachment.matchesDownload(download: Download): Boolean {
    return IGSProtocol.toRealUrl(this.link) == download.url
}
