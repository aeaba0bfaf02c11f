/*
 * Lets Dagger supply ContactAddListActivity wherever AddListContract.View is injected, as in
 * AddListPresenter.
 */
package cn.quadato.igs.module.contact.addlist

import dagger.Binds
import dagger.Module

@Module
abstract class ContactAddModule {

    @Binds
    abstract fun bindView(activity: ContactAddListActivity): AddListContract.View
}
