/*
 * Binds seven screens, both activities and fragments, to their contract View interfaces. A
 * presenter whose constructor asks for a View, as GroupNameModifyPresenter does, therefore
 * receives the screen instance itself. Each @Binds method only aliases one type to another, so the
 * concrete screen must already be injectable where these bindings are used.
 */
package com.quadato.igs.module.group

import com.quadato.igs.module.group.mine.MyGroupsActivity
import com.quadato.igs.module.group.readstatus.GroupMsgReadStatusFragment
import dagger.Binds
import dagger.Module

@Module
abstract class GroupModuleBinds {

    @Binds
    abstract fun bindMineView(activity: MyGroupsActivity): GroupMineContract.View

    @Binds
    abstract fun bindDetailView(fragment: GroupConversationInfoFragment): GroupDetailContract.View

    @Binds
    abstract fun bindMembersView(activity: GroupMembersActivity): GroupMembersContract.View

    @Binds
    abstract fun bindMsgReadView(activity: GroupMsgReadStatusFragment): GroupMsgReadContract.View

    @Binds
    abstract fun bindNameModifyView(activity: SetGroupNameActivity): GroupNameModifyContract.View

    @Binds
    abstract fun bindNoticeModifyView(activity: SetGroupNoticeActivity): GroupNoticeModifyContract.View

    @Binds
    abstract fun bindCreateView(activity: GroupCreateActivity): GroupCreateContract.View

}
