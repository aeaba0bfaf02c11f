/*
 * Declares the app-scoped Dagger component. It builds on CoreComponent and UserComponent as
 * dependencies, injects IGSApp and module injectors, and exposes Gson objects and the core
 * component it was given.
 */
package cn.quadato.igs.di

import cn.quadato.igs.AppModule
import cn.quadato.igs.IGSApp
import cn.quadato.igs.base.di.annotation.AppScope
import cn.quadato.igs.module.account.AccountModule
import cn.quadato.igs.module.contact.di.UserComponent

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector

@AppScope
@Component(
    dependencies = [
        UserComponent::class,
        CoreComponent::class
    ], modules = [
        AndroidInjectionModule::class,
        AppModule::class,
        AccountModule::class
    ]
)
interface AppComponent : AndroidInjector<IGSApp>, IModuleAndroidInjector {
    /**
     * Dagger requires both dependency components to be set; if either is missing, build throws
     * IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        fun setCoreComponent(component: CoreComponent): Builder
        fun setUserComponent(component: UserComponent): Builder
        fun build(): AppComponent
    }

    fun getGsonBuilder(): GsonBuilder

    fun getGson(): Gson

    /**
     * Returns the CoreComponent instance passed to setCoreComponent.
     */
    fun getCoreComponent(): CoreComponent
}
