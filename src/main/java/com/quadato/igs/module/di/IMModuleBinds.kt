/*
 * Registers the IM screens with dagger.android. Each contribution generates a subcomponent that
 * injects one activity or fragment, using the IM component's bindings plus any modules listed for
 * that screen. The group screens add GroupModuleBinds, the two mention fragments add
 * MentionedInject, and only the search fragment adds SearchModuleBinds.
 */
package com.quadato.igs.module.di

import com.quadato.igs.module.conversation.ConversationInfoActivity
import com.quadato.igs.module.conversation.forward.ForwardActivity
import com.quadato.igs.module.conversation.mention.AllMemberFragment
import com.quadato.igs.module.conversation.mention.GroupMentionedActivity
import com.quadato.igs.module.conversation.mention.MentionedInject
import com.quadato.igs.module.conversation.mention.SearchMemberFragment
import com.quadato.igs.module.conversation.search.IMSearchActivity
import com.quadato.igs.module.conversation.search.IMSearchFragment
import com.quadato.igs.module.conversation.search.SearchModuleBinds
import com.quadato.igs.module.conversationlist.HomeConversationListFragment
import com.quadato.igs.module.group.GroupConversationInfoFragment
import com.quadato.igs.module.group.GroupCreateActivity
import com.quadato.igs.module.group.GroupMembersActivity
import com.quadato.igs.module.group.GroupModuleBinds
import com.quadato.igs.module.group.SetGroupNameActivity
import com.quadato.igs.module.group.SetGroupNoticeActivity
import com.quadato.igs.module.group.mine.MyGroupsActivity
import com.quadato.igs.module.group.readstatus.GroupMsgReadStatusActivity
import com.quadato.igs.module.group.readstatus.GroupMsgReadStatusFragment
import com.quadato.igs.module.preview.IMFilePreviewActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class IMModuleBinds {
    /**
     * With no modules listed, this screen can be injected only with bindings already available in
     * IMComponent.
     */
    @ContributesAndroidInjector
    abstract fun contributeForwardActivity(): ForwardActivity

    /**
     * GroupModuleBinds is installed separately in each subcomponent that lists it, so its bindings
     * are visible only inside that screen's injector.
     */
    @ContributesAndroidInjector(modules = [GroupModuleBinds::class])
    abstract fun contributeGroupCreateActivity(): GroupCreateActivity

    @ContributesAndroidInjector(modules = [GroupModuleBinds::class])
    abstract fun contributeGroupConversationInfoFragment(): GroupConversationInfoFragment

    @ContributesAndroidInjector()
    abstract fun contributeConversationInfoActivity(): ConversationInfoActivity

    @ContributesAndroidInjector(modules = [GroupModuleBinds::class])
    abstract fun contributeGroupMembersActivity(): GroupMembersActivity

    /**
     * The mention activity lists no modules; MentionedInject is given only to its member
     * fragments.
     */
    @ContributesAndroidInjector()
    abstract fun contributeGroupMentionedActivity(): GroupMentionedActivity

    @ContributesAndroidInjector(modules = [MentionedInject::class])
    abstract fun contributeAllMemberFragment(): AllMemberFragment

    /**
     * The read-status activity gets no group bindings, while its fragment does.
     */
    @ContributesAndroidInjector
    abstract fun contributeGroupMsgReadStatusActivity(): GroupMsgReadStatusActivity

    @ContributesAndroidInjector(modules = [GroupModuleBinds::class])
    abstract fun contributeGroupMsgReadStatusFragment(): GroupMsgReadStatusFragment

    @ContributesAndroidInjector(modules = [GroupModuleBinds::class])
    abstract fun contributeSetGroupNameActivity(): SetGroupNameActivity

    @ContributesAndroidInjector(modules = [GroupModuleBinds::class])
    abstract fun contributeSetGroupNoticeActivity(): SetGroupNoticeActivity

    @ContributesAndroidInjector()
    abstract fun contributeHomeConversationListFragment(): HomeConversationListFragment

    @ContributesAndroidInjector
    abstract fun contributeIMFilePreviewActivity(): IMFilePreviewActivity

    @ContributesAndroidInjector(modules = [GroupModuleBinds::class])
    abstract fun contributeMyGroupsActivity(): MyGroupsActivity

    /**
     * SearchModuleBinds is not installed here, so its bindings cannot be injected into the search
     * activity, only into IMSearchFragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeIMSearchActivity(): IMSearchActivity

    @ContributesAndroidInjector(modules = [SearchModuleBinds::class])
    abstract fun contributeIMSearchFragment(): IMSearchFragment

    @ContributesAndroidInjector(modules = [MentionedInject::class])
    abstract fun contributeSearchMemberFragment(): SearchMemberFragment
}
