/*
 * Lists the task roles CREATOR through FOCUS, plus EMPTY.
 */
package cn.quadato.igs.module.task.data

enum class TaskRole {
    CREATOR,
    CANDIDATE,
    EXECUTOR,
    FOCUS,
    EMPTY
}
