package cn.quadato.igs.module.task.data

/**
 *  创建多级子任务时的事件
 */
class TaskMultipleDetailCreateChildEvent
