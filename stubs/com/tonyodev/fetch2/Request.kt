// Stand-in for Fetch2's download request (xfetch2), which no registry serves: one URL to one local file.
package com.tonyodev.fetch2

import android.net.Uri

class Request(val url: String, val fileUri: Uri) {

    val file: String = fileUri.path ?: fileUri.toString()

    /** The same URL to the same file always gives the same id. */
    val id: Int = url.hashCode() * 31 + file.hashCode()

    var enqueueAction: EnqueueAction = EnqueueAction.UPDATE_ACCORDINGLY

    override fun toString(): String = "Request(id=$id, url=$url, file=$file, enqueueAction=$enqueueAction)"
}
