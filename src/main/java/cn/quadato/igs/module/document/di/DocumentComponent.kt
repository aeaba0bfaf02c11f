/*
 * Dagger component for the document module, scoped with DocumentScope. It takes bindings from
 * CoreComponent and UserComponent, and both must be given to its builder before build().
 */
package cn.quadato.igs.module.document.di

import cn.quadato.igs.di.CoreComponent
import cn.quadato.igs.di.ModuleDispatchingInjector
import cn.quadato.igs.module.contact.di.UserComponent
import cn.quadato.igs.module.document.DocumentRepo
import dagger.Component
import dagger.android.AndroidInjectionModule

/**
 * 公文模块组件，依赖核心组件与通讯录组件
 */
@DocumentScope
@Component(
    dependencies = [CoreComponent::class, UserComponent::class],
    modules = [AndroidInjectionModule::class, DocumentModule::class]
)
interface DocumentComponent {
    @Component.Builder
    interface Builder {
        fun setCoreComponent(coreComponent: CoreComponent): Builder

        fun setUserComponent(userComponent: UserComponent): Builder

        fun build(): DocumentComponent
    }

    /**
     * Fills the androidInjector field of the given holder with this module's injectors.
     */
    fun inject2(injector: ModuleDispatchingInjector)

    /**
     * Exposes the repo to code that holds the component but is not injected by it.
     */
    fun documentRepo(): DocumentRepo
}
