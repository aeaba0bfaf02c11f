/*
 * Dagger module that binds OrganizationActivity as the OrganizationContract.View for injection.
 */
package cn.quadato.igs.module.contact.organization

import dagger.Binds
import dagger.Module

@Module
abstract class OrganizationModule {

    @Binds
    abstract fun bindView(activity: OrganizationActivity): OrganizationContract.View
}
