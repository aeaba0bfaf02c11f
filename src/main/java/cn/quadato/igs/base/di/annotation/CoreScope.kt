package cn.quadato.igs.base.di.annotation

import javax.inject.Scope

/**
 * 核心功能对象
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CoreScope
