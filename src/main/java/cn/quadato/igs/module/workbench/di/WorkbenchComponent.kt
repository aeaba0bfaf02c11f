/*
 * Dagger component for the workbench, which draws on the bindings exposed by CoreComponent and
 * installs AndroidInjectionModule and WorkbenchModule under WorkbenchScope; it gives outside
 * callers DeskRepo and serves as an IModuleAndroidInjector.
 */
package cn.quadato.igs.module.workbench.di

import cn.quadato.igs.di.CoreComponent
import cn.quadato.igs.di.IModuleAndroidInjector
import cn.quadato.igs.module.workbench.DeskRepo
import dagger.Component
import dagger.android.AndroidInjectionModule

@WorkbenchScope
@Component(
    modules = [AndroidInjectionModule::class, WorkbenchModule::class],
    dependencies = [CoreComponent::class]
)
interface WorkbenchComponent : IModuleAndroidInjector {

    @Component.Builder
    interface Builder {
        /**
         * The CoreComponent must be passed in before build(), because Dagger's generated builder
         * rejects a missing dependency component.
         */
        fun setCoreComponent(coreComponent: CoreComponent): WorkbenchComponent.Builder
        fun build(): WorkbenchComponent
    }


    fun getDeskRepo(): DeskRepo

}
