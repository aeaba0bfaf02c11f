/*
 * Binds each search fragment to its GlobalSearchInject view interface, so a presenter asking for
 * that interface, such as DepartmentSearchPresenter's view parameter, receives the fragment
 * itself. All six bindings are abstract, so Dagger generates the mapping and no instances are
 * created here.
 */
package cn.quadato.igs.module.contact.search

import dagger.Binds
import dagger.Module

@Module
abstract class GlobalModule {

    @Binds
    abstract fun bindAllView(fragment: AllFragment): GlobalSearchInject.AllView

    @Binds
    abstract fun bindContactView(fragment: ContactSearchFragment): GlobalSearchInject.ContactView

    @Binds
    abstract fun bindDepartmentView(fragment: DepartmentSearchFragment): GlobalSearchInject.DepartmentView

    @Binds
    abstract fun bindImGroupView(fragment: ImGroupFragment): GlobalSearchInject.ImGroupView

    @Binds
    abstract fun bindTalkView(fragment: TalkFragment): GlobalSearchInject.TalkView

    @Binds
    abstract fun bindWorkView(fragment: WorkFragment): GlobalSearchInject.WorkView

}
