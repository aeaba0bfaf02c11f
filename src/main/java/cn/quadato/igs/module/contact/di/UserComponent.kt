/*
 * Dagger component for the contact module. It depends on CoreComponent for shared bindings and
 * installs UserModule along with the Android injection wiring.
 */
package cn.quadato.igs.module.contact.di

import cn.quadato.igs.di.CoreComponent
import cn.quadato.igs.di.IModuleAndroidInjector
import cn.quadato.igs.module.contact.ContactApi
import cn.quadato.igs.module.contact.ContactManager
import cn.quadato.igs.module.contact.ContactRepo
import cn.quadato.igs.module.contact.data.UserDatabase
import cn.quadato.igs.module.contact.data.dao.DepartmentDao

import dagger.Component
import dagger.android.AndroidInjectionModule

@UserScope
@Component(dependencies = [CoreComponent::class], modules = [AndroidInjectionModule::class, UserModule::class])
interface UserComponent : IModuleAndroidInjector {
    /**
     * These provision methods let code outside this graph obtain the API, manager, repository,
     * database and DAO.
     */
    val contactApi: ContactApi
    val contactManager :ContactManager
    val contactRepo: ContactRepo
    val userDatabase: UserDatabase

    /**
     * setCoreComponent must be called before build, because CoreComponent is a declared
     * dependency.
     */
    @Component.Builder
    interface Builder {
        fun setCoreComponent(component: CoreComponent): Builder
        fun build(): UserComponent
    }

    val departmentDao: DepartmentDao
}
