/*
 * Singleton that builds the workbench component from the core component and hands out the module's
 * Android injector. setup() must run before androidInjector() or any read of workbenchComponent,
 * otherwise the lateinit access throws, and CoreComponentHolder.coreComponent must already be set
 * when setup() runs.
 */
package cn.quadato.igs.module.workbench.di

import cn.quadato.igs.di.CoreComponentHolder
import cn.quadato.igs.di.DaggerModuleVendor
import cn.quadato.igs.di.ModuleDispatchingInjector
import dagger.android.DispatchingAndroidInjector

object WorkbenchComponentHolder : DaggerModuleVendor {

    lateinit var workbenchComponent: WorkbenchComponent

    override fun setup() {
        workbenchComponent = DaggerWorkbenchComponent.builder()
            .setCoreComponent(CoreComponentHolder.coreComponent)
            .build()
    }


    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        // Each call makes a fresh ModuleDispatchingInjector, lets the component inject into it,
        // and returns the dispatching injector it was filled with.
        val dispatchingAndroidInjector = ModuleDispatchingInjector()
        workbenchComponent.injectModule(dispatchingAndroidInjector)
        return dispatchingAndroidInjector.androidInjector
    }

}
