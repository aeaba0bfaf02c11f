/*
 * Dagger qualifier annotation that tells apart same-typed bindings.
 */
package cn.quadato.igs.base.di.annotation

import javax.inject.Qualifier

@Qualifier
annotation class GsonTypeAdapter
