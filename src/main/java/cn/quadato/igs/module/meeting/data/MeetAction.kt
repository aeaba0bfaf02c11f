/*
 * Lists meeting actions, each keyed by its string value in JSON.
 */
package cn.quadato.igs.module.meeting.data

enum class MeetAction(val value: String) {

    SIGN("sign"),
    DEFAULT("default");

    companion object {
        /**
         * Matches status exactly and case-sensitively, and any unmatched string yields DEFAULT;
         * for example, "SIGN" gives DEFAULT.
         */
        fun fromStatus(status: String): MeetAction {
            MeetAction.values().forEach {
                if (it.value == status) {
                    return it
                }
            }
            return DEFAULT
        }
    }
}
