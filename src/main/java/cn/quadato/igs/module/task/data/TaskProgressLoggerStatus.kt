/*
 * Names each task progress log action with its string code; fromValue turns a code back into a
 * constant.
 */
package cn.quadato.igs.module.task.data

enum class TaskProgressLoggerStatus(
    val value: String
) {
    NO("no"),
    PUBLISH("mob-create"),
    TRANSFER("mob-transfer"),
    RECIVE("mob-recive"),
    CANCEL("mob-cancel"),
    ASSIGN("mob-assign"),
    MODIFY("mob-modify"),
    MODIFY_PROGRESS("mob-progress"),
    CALL_SUCCESS("mob-call-succeed"),
    CALL_FAILED("mob-call-failed"),
    APPLY("mob-apply"),
    AGREE("mob-agree"),
    REJECT("mob-reject"),
    OVER("mob-complete"),
    REPORT("mob-report"),
    PLAN_COMPLETE("mob-complete-plan");
    companion object{
        /**
         * Matching is exact and case-sensitive, and any unmatched code, such as "mob-x", returns
         * NO rather than null.
         */
        fun fromValue(status: String): TaskProgressLoggerStatus{
            return TaskProgressLoggerStatus.values().find {
                it.value == status
            }?: NO
        }
    }
}
