/*
 * Declares which contact-module activities and fragments can be injected, and binds the service
 * interface to its implementation. For each ContributesAndroidInjector method, Dagger generates a
 * subcomponent for that one type. The subcomponent installs the listed modules and inherits every
 * binding from UserComponent. These subcomponents feed the dispatching injector that
 * UserComponentHolder returns, so a screen missing from this list cannot be injected through it.
 */
package cn.quadato.igs.module.contact.di

import cn.quadato.igs.module.contact.ContactServiceProviderImpl
import cn.quadato.igs.module.contact.add.AddContactActivity
import cn.quadato.igs.module.contact.add.AddContactModule
import cn.quadato.igs.module.contact.addlist.ContactAddListActivity
import cn.quadato.igs.module.contact.addlist.ContactAddModule
import cn.quadato.igs.module.contact.choose.ContactChooseActivity
import cn.quadato.igs.module.contact.choose.ContactChooseModule
import cn.quadato.igs.module.contact.choose.department.ContactDpModule
import cn.quadato.igs.module.contact.choose.department.ContactResultSelectActivity
import cn.quadato.igs.module.contact.choose.department.DepartmentFragment
import cn.quadato.igs.module.contact.choose.department.PersonListFragment
import cn.quadato.igs.module.contact.choose.org.ContactOrgFragment
import cn.quadato.igs.module.contact.choose.org.ContactOrgModule
import cn.quadato.igs.module.contact.collection.CollectionActivity
import cn.quadato.igs.module.contact.collection.CollectionFragment
import cn.quadato.igs.module.contact.collection.CollectionModule
import cn.quadato.igs.module.contact.home.AddressBookFragment
import cn.quadato.igs.module.contact.home.AddressBookModule
import cn.quadato.igs.module.contact.organization.OrganizationActivity
import cn.quadato.igs.module.contact.organization.OrganizationModule
import cn.quadato.igs.module.contact.search.AllFragment
import cn.quadato.igs.module.contact.search.ContactSearchFragment
import cn.quadato.igs.module.contact.search.DepartmentSearchFragment
import cn.quadato.igs.module.contact.search.GlobalModule
import cn.quadato.igs.module.contact.search.GlobalSearchActivity
import cn.quadato.igs.module.contact.search.ImGroupFragment
import cn.quadato.igs.module.contact.search.SearchActivity
import cn.quadato.igs.module.contact.search.SearchModule
import cn.quadato.igs.module.contact.search.TalkFragment
import cn.quadato.igs.module.contact.search.WorkFragment
import cn.quadato.igs.module.contact.userdetail.ContactPersonRemarkActivity
import cn.quadato.igs.module.contact.userdetail.ContactPersonalCardActivity
import cn.quadato.igs.module.contact.userdetail.UserCardModule
import cn.quadato.igs.service.ContactServiceProvider

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UserModuleBinds {
    /**
     * AddressBookFragment's subcomponent adds the AddressBookModule bindings to those of the
     * parent graph.
     */
    @ContributesAndroidInjector(modules = [AddressBookModule::class])
    abstract fun contributeAddressBookFragment(): AddressBookFragment

    /**
     * With no modules listed, CollectionActivity sees only the bindings that UserComponent and
     * CoreComponent already provide.
     */
    @ContributesAndroidInjector
    abstract fun contributeCollectionActivity(): CollectionActivity

    /**
     * CollectionModule is installed only for the fragment, so the activity above cannot inject
     * bindings that exist only in that module.
     */
    @ContributesAndroidInjector(modules = [CollectionModule::class])
    abstract fun contributeCollectionFragment(): CollectionFragment

    @ContributesAndroidInjector(modules = [AddContactModule::class])
    abstract fun contributeAddContactActivity(): AddContactActivity

    @ContributesAndroidInjector(modules = [ContactAddModule::class])
    abstract fun contributeContactAddListActivity(): ContactAddListActivity

    @ContributesAndroidInjector(modules = [ContactChooseModule::class])
    abstract fun contributeContactChooseActivity(): ContactChooseActivity

    @ContributesAndroidInjector(modules = [ContactOrgModule::class])
    abstract fun contributeContactOrgFragment(): ContactOrgFragment

    /**
     * Both user card screens list UserCardModule, but each screen gets its own subcomponent
     * instance, so what that module provides is not shared between them.
     */
    @ContributesAndroidInjector(modules = [UserCardModule::class])
    abstract fun contributeContactPersonalCardActivity(): ContactPersonalCardActivity

    @ContributesAndroidInjector(modules = [UserCardModule::class])
    abstract fun contributeContactPersonRemarkActivity(): ContactPersonRemarkActivity

    /**
     * ContactDpModule is installed three times, for this activity, DepartmentFragment and
     * PersonListFragment, and each injection builds a new subcomponent.
     */
    @ContributesAndroidInjector(modules = [ContactDpModule::class])
    abstract fun contributeContactResultSelectActivity(): ContactResultSelectActivity

    @ContributesAndroidInjector(modules = [ContactDpModule::class])
    abstract fun contributeDepartmentFragment(): DepartmentFragment

    /**
     * GlobalModule backs six search fragments: this one, ContactSearchFragment,
     * DepartmentSearchFragment, ImGroupFragment, TalkFragment and WorkFragment.
     */
    @ContributesAndroidInjector(modules = [GlobalModule::class])
    abstract fun contributeAllFragment(): AllFragment

    @ContributesAndroidInjector(modules = [GlobalModule::class])
    abstract fun contributeContactSearchFragment(): ContactSearchFragment

    @ContributesAndroidInjector(modules = [GlobalModule::class])
    abstract fun contributeDepartmentSearchFragment(): DepartmentSearchFragment

    @ContributesAndroidInjector(modules = [GlobalModule::class])
    abstract fun contributeImGroupFragment(): ImGroupFragment

    /**
     * GlobalSearchActivity declares no module of its own, so GlobalModule bindings are not
     * available to the activity itself.
     */
    @ContributesAndroidInjector
    abstract fun contributeGlobalSearchActivity(): GlobalSearchActivity

    @ContributesAndroidInjector(modules = [GlobalModule::class])
    abstract fun contributeTalkFragment(): TalkFragment

    @ContributesAndroidInjector(modules = [GlobalModule::class])
    abstract fun contributeWorkFragment(): WorkFragment

    /**
     * OrganizationActivity gets OrganizationModule on top of the inherited graph.
     */
    @ContributesAndroidInjector(modules = [OrganizationModule::class])
    abstract fun contributeOrganizationActivity(): OrganizationActivity

    @ContributesAndroidInjector(modules = [ContactDpModule::class])
    abstract fun contributePersonListFragment(): PersonListFragment

    /**
     * SearchActivity uses SearchModule, which is separate from the GlobalModule used by the global
     * search fragments.
     */
    @ContributesAndroidInjector(modules = [SearchModule::class])
    abstract fun contributeSearchActivity(): SearchActivity

    @Binds
    abstract fun bindContactServiceProvider(contactServiceProviderImpl: ContactServiceProviderImpl): ContactServiceProvider
}
