/*
 * Dagger scope for objects kept once per AnnouncementComponent.
 */
package com.quadato.igs.module.announcement.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AnnouncementScope
