/*
 * Holds a TaskRepo supplied by dependency injection and adds no behavior of its own.
 */
package cn.quadato.igs.module.task.work

import cn.quadato.igs.module.task.TaskRepo

import javax.inject.Inject

class TaskManager @Inject constructor(private val taskRepo: TaskRepo)
