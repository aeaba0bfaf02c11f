/*
 * Wraps one mutable TaskInformation; @JvmOverloads gives Java callers a no-argument constructor.
 */
package cn.quadato.igs.module.task.data

data class TaskInformationWrapper @JvmOverloads constructor(
    var information: TaskInformation = TaskInformation()
)
