/*
 * Defines the view and presenter pair for a paged TaskInformation list, where the presenter loads
 * a page under a ScopeProvider and the view renders it.
 */
package cn.quadato.igs.module.task.list.banjie

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.task.data.TaskInformation
import com.uber.autodispose.ScopeProvider

interface DoneCreationContract {
    interface View : BaseView {
        /**
         * currentPage echoes the requested page so the view can tell a page-1 replacement from an
         * appended page.
         */
        fun showPage(pageData: ApiPage<TaskInformation>,currentPage:Int)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun loadPage(scopeProvider: ScopeProvider, page: Int)
    }
}
