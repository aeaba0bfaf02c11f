package cn.quadato.igs.module.task.data

/**
 * # 占位类型：进度
 */
class ProgressPlaceHolder
