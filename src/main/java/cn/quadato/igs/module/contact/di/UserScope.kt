/*
 * Scope for bindings kept once per UserComponent instance, such as the API and the database.
 */
package cn.quadato.igs.module.contact.di

import javax.inject.Scope

@Scope
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class UserScope
