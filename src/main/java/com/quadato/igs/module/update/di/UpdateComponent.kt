/*
 * Dagger component under @UpdateScope that draws bindings from CoreComponent and UpdateModule and
 * injects VersionCheckWorker instances. Its builder needs the core component before build can
 * succeed.
 */
package com.quadato.igs.module.update.di

import cn.quadato.igs.di.CoreComponent
import cn.quadato.igs.di.IModuleAndroidInjector
import com.quadato.igs.module.update.api.VersionCheckWorker
import dagger.Component
import dagger.android.AndroidInjectionModule

@UpdateScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [AndroidInjectionModule::class, UpdateModule::class]
)
interface UpdateComponent : IModuleAndroidInjector {

    fun inject(versionCheckWorker: VersionCheckWorker)

    @Component.Builder
    interface Builder {
        fun coreComponent(component: CoreComponent): Builder
        fun build(): UpdateComponent
    }
}
