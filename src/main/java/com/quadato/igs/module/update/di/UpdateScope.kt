package com.quadato.igs.module.update.di

import javax.inject.Scope

/**
 * 更新模块专用作用域
 */
@Scope
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class UpdateScope
