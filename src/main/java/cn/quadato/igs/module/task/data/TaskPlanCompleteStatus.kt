/*
 * Gives each plan completion state the integer code kept in value.
 */
package cn.quadato.igs.module.task.data

enum class TaskPlanCompleteStatus(
    val value: Int
) {
    UNFINISHED(0),
    FINISHED(1)
}
