package cn.quadato.igs.module.task.data

/**
 * des 任务详情某些操作或者修改重新获取详情
 */
class TaskDetailRefreshEvent
