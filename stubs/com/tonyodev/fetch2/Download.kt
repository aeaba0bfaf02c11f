// Stand-in for Fetch2's download record (xfetch2), which no registry serves: a snapshot handed to listeners and queries.
package com.tonyodev.fetch2

import android.net.Uri

interface Download {
    val id: Int
    val namespace: String
    val url: String
    val file: String
    val fileUri: Uri
    val status: Status
    /** 0 to 100, or -1 while the size is unknown. */
    val progress: Int
    val error: Error
}
