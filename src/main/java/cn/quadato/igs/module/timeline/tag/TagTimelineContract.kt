/*
 * Defines the presenter and view contract for timelines under one tag: the presenter searches,
 * likes, unlikes, deletes timelines and updates a tag's status, while the view receives result
 * pages, like changes and removals.
 */
package cn.quadato.igs.module.timeline.tag

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.timeline.data.Timeline

interface TagTimelineContract {

    /**
     * The view is passed through to BasePresenter at construction.
     */
    abstract class Presenter<T : View>(view: T) :
        BasePresenter<T>(view) {
        abstract fun searchTimelines(
            keyword: String,
            tagId: String,
            isRefresh: Boolean
        )

        abstract fun likeTimeline(timeline: Timeline)

        abstract fun unlikeTimeline(timeline: Timeline)

        abstract fun deleteTimeline(timeline: Timeline)

        abstract fun updateTagStatus(id: String, status: Int)
    }

    interface View : BaseView {
        /**
         * reset tells the view whether the page replaces or extends what is shown.
         */
        fun showTimelinePage(page: ApiPage<Timeline>, reset: Boolean)

        fun showUnliked(timeline: Timeline, user: User)
        fun showLiked(timeline: Timeline, user: User)
        fun showTimelineRemoved(timeline: Timeline)

        /**
         * The page name the presenter's analytics events report as their current page.
         */
        fun getPageName(): String
    }
}
