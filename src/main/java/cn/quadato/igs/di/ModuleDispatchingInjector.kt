/*
 * Holds a DispatchingAndroidInjector filled by Dagger field injection, for example through
 * injectModule. @Volatile publishes the injected reference to other threads.
 */
package cn.quadato.igs.di

import dagger.android.DispatchingAndroidInjector

import javax.inject.Inject

class ModuleDispatchingInjector {
    @Inject
    @Volatile
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
}
