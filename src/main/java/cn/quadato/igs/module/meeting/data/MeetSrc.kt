/*
 * Lists meeting sources, each keyed by its string value in JSON.
 */
package cn.quadato.igs.module.meeting.data

enum class MeetSrc(val value: String) {

    IM("im"),
    QRCODE("qrcode"),
    INTERNAL("internal"),
    DRAFT("draft");

    companion object {
        /**
         * Matches exactly and case-sensitively, and anything unmatched becomes INTERNAL; for
         * example, "QRCODE" gives INTERNAL.
         */
        fun fromStatus(status: String): MeetSrc {
            MeetSrc.values().forEach {
                if (it.value == status) {
                    return it
                }
            }
            return INTERNAL
        }
    }
}
