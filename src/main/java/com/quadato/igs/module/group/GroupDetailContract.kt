package com.quadato.igs.module.group

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import com.quadato.igs.module.group.data.GroupDetail
import com.quadato.igs.module.group.data.GroupMember
import com.uber.autodispose.ScopeProvider

/**
 * Contract for the group settings: the group's details, members added, quitting or dissolving,
 * and keeping the group in the contacts.
 */
interface GroupDetailContract {

    interface View : BaseView {
        fun onGroupDetailLoaded(groupDetail: GroupDetail)
        fun loadGroupDetail()
        fun isGroupDetailMissing(): Boolean
        /** The user cannot see the group (not a member, or it was dissolved). */
        fun onInvalidGroupError(message: String?)
        fun onGroupMemberChanged(isAdd: Boolean, updateMembers: List<GroupMember>)
        fun onGroupQuitResult(success: Boolean)
        fun onGroupDismissedResult(success: Boolean)
        /** flag "1": saved to the contacts, "0": taken out. */
        fun onSaveStatusChanged(isSuccess: Boolean, flag: String)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun fetchGroupDetail(groupId: String, scopeProvider: ScopeProvider)
        /** userIds are app user ids. */
        abstract fun addGroupMembers(groupId: String, userIds: List<String>, scopeProvider: ScopeProvider)
        abstract fun quitGroup(groupId: String, scopeProvider: ScopeProvider)
        abstract fun dismissGroup(groupId: String, scopeProvider: ScopeProvider)
        abstract fun setGroupSaved(groupId: String, flag: String, scopeProvider: ScopeProvider)
    }
}
