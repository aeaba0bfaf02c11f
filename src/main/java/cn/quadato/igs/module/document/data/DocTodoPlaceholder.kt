package cn.quadato.igs.module.document.data

/**
 * 公文首页待办为空时的占位行
 */
object DocTodoPlaceholder
