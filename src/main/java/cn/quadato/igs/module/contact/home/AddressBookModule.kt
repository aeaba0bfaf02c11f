/*
 * Dagger binding that injects AddressBookFragment wherever AddressBookContract.View is required.
 */
package cn.quadato.igs.module.contact.home

import dagger.Binds
import dagger.Module

@Module
abstract class AddressBookModule {

    @Binds
    abstract fun bindView(fragment: AddressBookFragment): AddressBookContract.View
}
