/*
 * Dagger scope: a binding marked with it is created once per IMComponent instance.
 */
package com.quadato.igs.module.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class IMScope
