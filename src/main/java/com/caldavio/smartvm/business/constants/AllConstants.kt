package com.caldavio.smartvm.business.constants

object AllConstants {
    /** Most video windows shown at once: the big one and seven small ones. */
    const val MAX_VIDEO_SIZE = 8
}
