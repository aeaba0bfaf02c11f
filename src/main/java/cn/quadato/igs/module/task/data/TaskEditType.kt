/*
 * Names the kinds of task edit by string value, covering single and multi tasks plus child
 * creation; fromValue maps a value back to its constant.
 */
package cn.quadato.igs.module.task.data

import androidx.annotation.Keep

/**
 * des 任务编辑类型的枚举
 */
@Keep
enum class TaskEditType(val value: String) {
    SINGLE_CREATE("single_create"),
    SINGLE_UPDATE("single_update"),
    SINGLE_DO_AGAIN("single_do_again"),
    MULTI_CREATE("multi_create"),
    MULTI_UPDATE("multi_update"),
    MULTI_CHILD_CREATE("multi_child_create"),
    EMPTY("empty");

    companion object {
        fun fromValue(status: String): TaskEditType {
            for (type in TaskEditType.values()) {
                if (type.value == status) {
                    return type
                }
            }
            // Unmatched values give EMPTY.
            return EMPTY
        }
    }
}
