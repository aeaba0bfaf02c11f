package cn.quadato.igs.module.document.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * Document Module 作用域
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DocumentScope
