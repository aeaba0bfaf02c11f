package cn.quadato.igs.module.task.data

/**
 * 用来通知任务列表刷新信息
 */
class TaskListRefreshEvent
