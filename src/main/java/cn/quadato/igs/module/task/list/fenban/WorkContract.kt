/*
 * Pairs the list screen and its presenter: the presenter's loadPage fetches a page and hands it
 * back through the view's showPage.
 */
package cn.quadato.igs.module.task.list.fenban

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.task.data.TaskInformation

import com.uber.autodispose.ScopeProvider

interface WorkContract {

    interface View : BaseView {

        /**
         * toPage is the page number that was requested; page 1 tells the view to replace its rows
         * rather than add to them.
         */
        fun showPage(pageData: ApiPage<TaskInformation>, toPage: Int)

    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {

        /**
         * The scope provider ends the request's subscription when the caller's scope ends.
         */
        abstract fun loadPage(scopeProvider: ScopeProvider, page: Int)

    }

}
