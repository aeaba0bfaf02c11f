/*
 * Lists task remark kinds with their string codes, and fromValue looks up a code.
 */
package cn.quadato.igs.module.task.data

enum class TaskRemarkType(
    val value: String
){
    TASK_BACK("task_back"),
    TASK_OVER("task_over"),
    TASK_OVER_AGREE("task_over_agree"),
    TASK_BACK_APPLY("task_back_apply"),
    TASK_OVER_APPLY("task_over_apply"),
    TASK_OVER_PLAN("task_over_plan"),
    TASK_REPORT_NOTICE("task_report_notice"),
    EMPTY("empty");
    companion object {
        /**
         * Any code that matches no value returns EMPTY, so callers never get null.
         */
        fun fromValue(type: String): TaskRemarkType {
            return TaskRemarkType.values().find {
                it.value == type
            }?: EMPTY
        }
    }
}
