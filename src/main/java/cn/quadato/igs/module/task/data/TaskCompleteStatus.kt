/*
 * Maps server status codes to task states and their display labels, with getLabel varying only for
 * the review state.
 */
package cn.quadato.igs.module.task.data

import androidx.annotation.Keep

/**
 * des 任务状态
 */
@Keep
enum class TaskCompleteStatus(val value: String) {
    WAIT("CLAIM"),//待签收
    NO("UNCLAIM"),//未签收
    AUDIT("REVIEW"),//审核中
    PROCESS("TODO"),//办理中
    OVER("DONE");//已办结

    fun getLabel(isOwner: Boolean): String {
        return when (this) {
            WAIT -> "待签收"
            NO -> "未签收"
            // isOwner picks which of the two review texts is shown.
            AUDIT -> if (isOwner) "待审核" else "审核中"
            PROCESS -> "办理中"
            OVER -> "已办结"
        }
    }

    companion object {
        fun fromValue(status: String): TaskCompleteStatus {
            for (item in TaskCompleteStatus.values()) {
                if (item.value == status) {
                    return item
                }
            }
            // Unmatched codes fall back to OVER, whereas the Gson adapter falls back to WAIT.
            return OVER
        }

    }
}
