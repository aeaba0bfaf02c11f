/*
 * Binds UserAvatarActivity as UserAvatarContract.View for Dagger injection.
 */
package cn.quadato.igs.module.account.avatar

import dagger.Binds
import dagger.Module

@Module
abstract class UserAvatarModule {

    @Binds
    abstract fun bindView(activity: UserAvatarActivity): UserAvatarContract.View
}
