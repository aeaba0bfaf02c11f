package com.quadato.igs.module.conversation.mention

import dagger.Binds
import dagger.Module

/**
 * Gives the mention presenters their lists as the contracts' views.
 */
@Module
abstract class MentionedInject {
    @Binds
    abstract fun bindAllMemberView(fragment: AllMemberFragment): IMMentionContract.View

    @Binds
    abstract fun bindSearchMemberView(fragment: SearchMemberFragment): IMMentionSearchContract.View
}
