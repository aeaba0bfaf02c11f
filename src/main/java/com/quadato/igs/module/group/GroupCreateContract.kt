package com.quadato.igs.module.group

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import com.quadato.igs.module.group.data.GroupResult
import com.uber.autodispose.ScopeProvider

/**
 * Contract for making a group of the current user and the people picked.
 */
interface GroupCreateContract {
    interface View : BaseView {
        fun onGroupCreated(group: GroupResult)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        /** userIds are app user ids; the current user is added by the server. */
        abstract fun createGroup(name: String, userIds: List<String>, scopeProvider: ScopeProvider)
    }
}
