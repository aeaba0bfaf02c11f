/*
 * Pairs the done-work view and presenter. The presenter's loadPage fetches a page within a scope,
 * and the view's showPageData receives it with that page number.
 */
package cn.quadato.igs.module.task.list.banjie

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.task.data.TaskInformation
import com.uber.autodispose.ScopeProvider

interface DoneWorkContract {

    abstract class Presenter<T: View>(view: T) : BasePresenter<T>(view) {
        abstract fun loadPage(scopeProvider: ScopeProvider, page: Int)
    }

    interface View : BaseView {
        fun showPageData(pageData: ApiPage<TaskInformation>, page: Int)
    }

}
