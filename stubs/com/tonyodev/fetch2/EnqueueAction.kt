// Stand-in for Fetch2's enqueue actions (xfetch2), which no registry serves: what enqueue does with an earlier download to the same file.
package com.tonyodev.fetch2

enum class EnqueueAction {
    /** The earlier download and its file are deleted, and the new request starts afresh. */
    REPLACE_EXISTING,

    /** The earlier download is kept as it is. */
    UPDATE_ACCORDINGLY
}
