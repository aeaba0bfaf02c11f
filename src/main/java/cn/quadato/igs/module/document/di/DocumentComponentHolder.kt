/*
 * Holds the one document component of the process and serves Android injectors built from it.
 * setup must run before androidInjector, because documentComponent is lateinit and reading it
 * earlier throws.
 */
package cn.quadato.igs.module.document.di

import cn.quadato.igs.di.CoreComponentHolder
import cn.quadato.igs.di.DaggerModuleVendor
import cn.quadato.igs.di.ModuleDispatchingInjector
import cn.quadato.igs.module.contact.di.UserComponentHolder
import dagger.android.DispatchingAndroidInjector

object DocumentComponentHolder : DaggerModuleVendor {
    lateinit var documentComponent: DocumentComponent

    /**
     * Must run after the core and user holders are set up, because both components are read here.
     */
    override fun setup() {
        documentComponent = DaggerDocumentComponent.builder()
            .setCoreComponent(CoreComponentHolder.coreComponent)
            .setUserComponent(UserComponentHolder.userComponent)
            .build()
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        // Each call creates a fresh holder and lets the component fill it, so every call returns a
        // new injector backed by the same component.
        val injector = ModuleDispatchingInjector()
        documentComponent.inject2(injector)
        return injector.androidInjector
    }
}
