package cn.quadato.igs.module.contact.userdetail

import dagger.Binds
import dagger.Module

/**
 * Shared by the personal card and the remark screens; each subcomponent uses the binding of its
 * own activity.
 */
@Module
abstract class UserCardModule {

    @Binds
    abstract fun bindCardView(activity: ContactPersonalCardActivity): ContactPersonalCardContract.View

    @Binds
    abstract fun bindRemarkView(activity: ContactPersonRemarkActivity): ContactReMarkContract.View
}
