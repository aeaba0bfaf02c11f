/*
 * Defines the hooks a module supplies to DaggerComposer; every member has a default: no-op
 * initialize and setup, priority 0, and no injector.
 */
package cn.quadato.igs.di

import dagger.android.DispatchingAndroidInjector

interface DaggerModuleVendor {
    fun initialize() {}

    fun priority(): Int = 0

    fun setup() {}

    fun androidInjector(): DispatchingAndroidInjector<Any>? = null

    companion object {
        const val DEFAULT_PRIORITY: Int = 100
    }
}
