/*
 * Declares the MVP contract for the timeline list screen. The presenter loads pages by an id and a
 * maxId cursor, and likes, unlikes or deletes single timelines. The view gets each result through
 * the matching callback, with the refresh flag echoed unchanged to onPageLoaded. The view's
 * pageName is used by the presenter as the current page in analytics events.
 */
package cn.quadato.igs.module.timeline.list

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.timeline.data.Timeline

interface TimelineListContract {

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun loadTimelinePage(
            id: String,
            maxId: String,
            refresh: Boolean,
        )

        abstract fun likeTimeline(timeline: Timeline)

        abstract fun unlikeTimeline(timeline: Timeline)

        abstract fun deleteTimeline(timeline: Timeline)
    }

    interface View : BaseView {
        fun onPageLoaded(page: ApiPage<Timeline>, refresh: Boolean)

        fun onLikeSuccess(timeline: Timeline, user: User)

        fun onUnlikeSuccess(timeline: Timeline, user: User)

        fun onTimelineDeleted(item: Timeline)

        val pageName:String
    }
}
