/*
 * Custom Dagger scope: one instance per component annotated with it.
 */
package cn.quadato.igs.base.di.annotation

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
