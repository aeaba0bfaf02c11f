/*
 * Sets out the MVP contract for the timeline detail screen. The presenter likes, unlikes, deletes
 * and reloads a timeline and pages through its praise list. It reports results back through the
 * view's show and update callbacks, or through error. The view also supplies the page name that
 * the presenter's analytics events report.
 */
package cn.quadato.igs.module.timeline.detail

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.timeline.data.Timeline

interface TimelineDetailContract {
    interface View : BaseView {
        fun showLiked(timeline: Timeline, user: User)
        fun showUnliked(timeline: Timeline, user: User)
        fun showTimelineRemoved(timeline: Timeline)
        fun updatePraiseState(timeline: Timeline, mine: Boolean)
        fun showTimelinePage(page: ApiPage<Timeline>, dept: Int)
        fun error(msg: String?)

        /**
         * The page name the presenter's analytics events report as their current page.
         */
        fun getPageName(): String
    }

    /**
     * The type parameter T is bounded by View, so a presenter subclass is tied to a specific view
     * type when it is built.
     */
    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun praiseTimeline(timeline: Timeline)
        abstract fun cancelPraiseTimeline(timeline: Timeline)
        abstract fun deleteTimeline(timeline: Timeline)
        abstract fun reloadTimeline(id: String, praised: Boolean)
        abstract fun loadPraisePage(timeline: Timeline, page: Int)
    }
}
