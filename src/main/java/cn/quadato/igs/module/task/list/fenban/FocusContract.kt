/*
 * Pairs a view that receives task pages, each with the number it was requested as, with a
 * presenter that loads those pages and looks up a Department by its id.
 */
package cn.quadato.igs.module.task.list.fenban

import cn.quadato.igs.auth.data.Department
import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.task.data.TaskInformation

import com.uber.autodispose.ScopeProvider

interface FocusContract {
    interface View : BaseView {
        fun showFocusPage(pageData: ApiPage<TaskInformation>, page: Int)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun loadFocusPage(scopeProvider: ScopeProvider, page: Int)
        abstract fun findFocusDepartment(depId: String): Department?
    }

}
