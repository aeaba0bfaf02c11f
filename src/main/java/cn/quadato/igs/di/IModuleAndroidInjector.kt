/*
 * Marks a component that can members-inject a ModuleDispatchingInjector, as AppComponent does by
 * extending this interface.
 */
package cn.quadato.igs.di

interface IModuleAndroidInjector {
    fun injectModule(injector: ModuleDispatchingInjector)
}
