package cn.quadato.igs.module.task.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * Task Module 作用域
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TaskScope
