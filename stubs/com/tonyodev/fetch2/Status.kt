// Stand-in for Fetch2's download states (xfetch2), which no registry serves.
package com.tonyodev.fetch2

enum class Status {
    NONE,
    QUEUED,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    CANCELLED,
    FAILED,
    REMOVED,
    DELETED,
    ADDED
}
