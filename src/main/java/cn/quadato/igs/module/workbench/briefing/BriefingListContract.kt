package cn.quadato.igs.module.workbench.briefing

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.workbench.data.Briefing
import com.uber.autodispose.ScopeProvider

interface BriefingListContract {
    interface View: BaseView {
        fun onApiPageLoaded(apiPage: ApiPage<Briefing>, page: Int)
    }

    abstract class Presenter<T: View>(view: T): BasePresenter<T>(view) {
        abstract fun loadPage(scopeProvider: ScopeProvider, page: Int)

        abstract fun markBriefingRead(scopeProvider: ScopeProvider, briefing: Briefing)
    }
}
