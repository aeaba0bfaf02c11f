/*
 * Dagger module that supplies ThirdPartLoginActivity as ThirdPartLoginContract.View.
 */
package cn.quadato.igs.module.account.security

import dagger.Binds
import dagger.Module

@Module
abstract class SecurityModule {
  @Binds
  abstract fun bindLoginView(activity: ThirdPartLoginActivity): ThirdPartLoginContract.View
}
