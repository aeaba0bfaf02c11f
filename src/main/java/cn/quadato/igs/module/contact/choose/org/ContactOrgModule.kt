/*
 * Dagger module that binds ContactOrgFragment as the contract's View for injection.
 */
package cn.quadato.igs.module.contact.choose.org

import dagger.Binds
import dagger.Module

@Module
abstract class ContactOrgModule {
    @Binds
    abstract fun bindView(fragment: ContactOrgFragment): ContactOrgContract.View
}
