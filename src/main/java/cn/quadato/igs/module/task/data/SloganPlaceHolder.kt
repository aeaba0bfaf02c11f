package cn.quadato.igs.module.task.data

/**
 * # 占位类型：标语
 */
class SloganPlaceHolder
