/*
 * Marks bindings kept as one instance per timeline component.
 */
package cn.quadato.igs.module.timeline.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TimelineScope
