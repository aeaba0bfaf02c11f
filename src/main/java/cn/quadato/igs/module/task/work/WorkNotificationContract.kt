/*
 * Declares the paging contract between the notification screen and its presenter: the presenter
 * fetches pages of TaskInformation, and the view receives each one through showPage.
 */
package cn.quadato.igs.module.task.work

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.task.data.TaskInformation

import com.uber.autodispose.ScopeProvider

interface WorkNotificationContract {

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {

        /**
         * isRefresh true restarts at page 1; false asks for the page after the last one loaded.
         */
        abstract fun getNotifications(scopeProvider: ScopeProvider, isRefresh: Boolean = true)
        abstract fun refresh(scopeProvider: ScopeProvider)
        abstract fun loadMore(scopeProvider: ScopeProvider)
    }

    interface View : BaseView {
        fun showPage(pageData: ApiPage<TaskInformation>)
    }
}
