/*
 * Defines the my-groups screen's single callback, which receives a page of GroupResult with its
 * page number, and the presenter's paged load, whose subscription is bounded by the given
 * ScopeProvider.
 */
package com.quadato.igs.module.group

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import com.quadato.igs.module.group.data.GroupResult
import com.uber.autodispose.ScopeProvider

interface GroupMineContract {

    interface View : BaseView {
        fun onGroupsLoaded(groups: ApiPage<GroupResult>, page: Int)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun loadGroups(page: Int, scopeProvider: ScopeProvider)
    }

}
