/*
 * Lets Dagger supply AddContactActivity wherever AddContactContract.View is injected, as in
 * AddContactPresenter.
 */
package cn.quadato.igs.module.contact.add

import dagger.Binds
import dagger.Module

@Module
abstract class AddContactModule {

    @Binds
    abstract fun bindView(activity: AddContactActivity): AddContactContract.View
}
