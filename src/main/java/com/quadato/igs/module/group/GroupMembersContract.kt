/*
 * Defines the member screen's two callbacks, one for a loaded page with its page number and one
 * for a delete outcome. It also defines the presenter's paged load and its member delete, each
 * bound to a ScopeProvider.
 */
package com.quadato.igs.module.group

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import com.quadato.igs.module.group.data.GroupMember
import com.uber.autodispose.ScopeProvider

interface GroupMembersContract {

    interface View : BaseView {
        fun onMembersLoaded(members: ApiPage<GroupMember>, page: Int)
        fun onMembersDeleted(deleted: Boolean)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun loadMemberPage(groupId: String, page: Int, scopeProvider: ScopeProvider)
        /**
         * members holds user ids, which GroupMembersActivity builds from each member's user.id.
         */
        abstract fun deleteMembers(groupId: String, members: List<String>, scopeProvider: ScopeProvider)
    }

}
