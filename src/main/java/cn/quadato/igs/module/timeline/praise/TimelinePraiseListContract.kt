package cn.quadato.igs.module.timeline.praise

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.timeline.data.Timeline

/**
 * The praise notices of the current user's posts, one page at a time.
 */
interface TimelinePraiseListContract {
    interface View : BaseView {
        /**
         * Each notice comes wrapped in a timeline (id = the post, notify = the notice).
         */
        fun showTimelinePage(page: ApiPage<Timeline>, current: Int)
    }

    abstract class Presenter<V : View>(view: V) : BasePresenter<V>(view) {
        /**
         * time is the latest time of the first page, "" when loading the first page.
         */
        abstract fun loadPage(time: String, page: Int)
    }
}
