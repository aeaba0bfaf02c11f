/*
 * Defines the home screen's view and presenter pair. The view displays timeline pages, single
 * items, like state and removals. The abstract presenter is built with its view and declares the
 * actions: refresh, page loading and the delete, like and unlike clicks.
 */
package cn.quadato.igs.module.timeline.home

import cn.quadato.igs.ad.FeedAds
import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.timeline.data.Timeline

interface TimelineHomeContract {
    interface View : BaseView {
        val pageName: String

        /**
         * Shows a page together with feed ads, and the end flag comes from the caller.
         */
        fun showTimelinePage(timelinePage: ApiPage<Timeline>, adTimeline: List<FeedAds>, end: Boolean)

        fun showTimeline(timeline: Timeline)

        fun showUnliked(timeline: Timeline, user: User)

        fun showLiked(timeline: Timeline, user: User)
        fun showTimelineRemoved(timeline: Timeline)
    }

    abstract class Presenter<V : View>(view: V) : BasePresenter<V>(view) {
        abstract fun refresh()

        /**
         * Takes a tag id to build on plus a flag for fetching the newest items.
         */
        abstract fun loadTimeline(buildUponTagId: String, getNewest: Boolean)

        abstract fun onDeleteClick(timeline: Timeline)

        abstract fun onUnlikeClick(timeline: Timeline)

        abstract fun onLikeClick(timeline: Timeline)
    }
}
