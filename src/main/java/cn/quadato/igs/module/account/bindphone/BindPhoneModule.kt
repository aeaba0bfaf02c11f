/*
 * Dagger module that lets BindPhoneActivity be injected wherever BindPhoneContract.View is
 * requested.
 */
package cn.quadato.igs.module.account.bindphone

import dagger.Binds
import dagger.Module

@Module
abstract class BindPhoneModule {
    @Binds
    abstract fun bindView(activity: BindPhoneActivity): BindPhoneContract.View
}
