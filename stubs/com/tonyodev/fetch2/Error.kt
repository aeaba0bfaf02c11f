// Stand-in for Fetch2's download errors (xfetch2), which no registry serves: the failures the Fetch stand-in reports.
package com.tonyodev.fetch2

enum class Error {
    NONE,
    UNKNOWN,
    HTTP_NOT_FOUND,
    EMPTY_RESPONSE_FROM_SERVER,
    REQUEST_DOES_NOT_EXIST
}
