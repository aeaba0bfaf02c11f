package cn.quadato.igs.module.task

import cn.quadato.igs.module.task.data.TaskInformation

/**
 * Posted when the task opened from a list changed; a null taskInfo means it left that list.
 */
data class TaskEvent(val taskInfo: TaskInformation? = null)
