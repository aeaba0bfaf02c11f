/*
 * Presenter for a timeline detail screen, where each user action (delete, like, unlike, load a
 * page of likes, reload) calls TimelineRepo, shows loading through withFlowableLoading and ties
 * the subscription to the view's scopeProvider via AutoDispose. On success it updates the view,
 * records an SaOnEvent and forwards the change to TimelineSource so other subscribers learn of it.
 * observeTimeline listens to TimelineSource and relays like, unlike and removal changes back to
 * this view. Each action method dereferences view with !!, so the view must be attached when it is
 * called.
 */
package cn.quadato.igs.module.timeline.detail

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.event.EventManager
import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.timeline.TimelineCache
import cn.quadato.igs.module.timeline.TimelineRepo
import cn.quadato.igs.module.timeline.TimelineSource
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.postUpdatePraise
import cn.quadato.igs.module.timeline.timelineProperties
import cn.quadato.igs.module.timeline.trackLikeError
import cn.quadato.igs.sa.SaOnEvent

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider

import javax.inject.Inject

class TimelineDetailPresenter @Inject constructor(
    view: TimelineDetailContract.View,
    private val timelineRepo: TimelineRepo,
    private val timelineSource: TimelineSource,
    private val timelineCache: TimelineCache
) : TimelineDetailContract.Presenter<TimelineDetailContract.View>(view) {

    /**
     * Stores the freshly fetched timeline in TimelineCache under the view's scope, and posts the
     * callback's result through EventManager.postUpdatePraise so other listeners see the new
     * praise state.
     */
    private fun updateCache(timeline: Timeline) {
        timelineCache.updateTheTimeLine(timeline, view!!.scopeProvider) {
            EventManager.postUpdatePraise(it)
        }
    }

    fun observeTimeline(scopeProvider: ScopeProvider) {
        // The first callback is left empty. The other three forward like, unlike and removal
        // notifications to the view. The caller's scopeProvider bounds this subscription, not the
        // view's.
        timelineSource.subscribe(
            scopeProvider,
            { },
            { timeline, user ->
                view?.showLiked(timeline, user)
            },
            { timeline, user ->
                view?.showUnliked(timeline, user)
            },
            { timeline ->
                view?.showTimelineRemoved(timeline)
            }
        )
    }

    override fun deleteTimeline(timeline: Timeline) {
        timelineRepo.deleteTimeline(timeline.id)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({
                // The tracking event is built and sent before TimelineSource and the view are told
                // about the removal.
                val event = SaOnEvent("AppContentsdDelete", timelineProperties(timeline.id, timeline.typeName))
                // getPageName()!! throws inside the success callback if the view is gone.
                event.current_page = view?.getPageName()!!
                event.track2()
                // TimelineSource is told about the removal so other subscribers hear of it, and
                // the view is then also told directly.
                timelineSource.delete(timeline)
                view?.showTimelineRemoved(timeline)
                view?.showMessage("已删除")
            }, errorHandler)
    }

    override fun cancelPraiseTimeline(timeline: Timeline) {
        timelineRepo.cancelPraise(timeline.id)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({
                // The success value is the user whose like was removed. It goes both to the view
                // and to TimelineSource.dislike.
                view?.showUnliked(timeline, it)
                val event = SaOnEvent(
                    "AppcontentLike", mapOf(
                        "like_status" to false,
                        "content_id" to timeline.id,
                        "content_type" to timeline.typeName
                    )
                )
                event.current_page = view?.getPageName()!!
                event.track2()
                timelineSource.dislike(timeline, it)
            }, {
                // Only ApiException carries a code. Any other throwable falls straight to
                // showError.
                if (it is ApiException) {
                    // Code 4001 is treated as content already deleted. The view is told it was
                    // removed instead of showing the raw error text.
                    when (it.code) {
                        4001 -> {
                            view?.showMessage("该工作动态已删除")
                            view?.showTimelineRemoved(timeline)
                        }
                        else -> {
                            view?.showError(it.localizedMessage)
                        }
                    }
                } else {
                    view?.showError(it.localizedMessage)
                }
            })
    }

    override fun praiseTimeline(timeline: Timeline) {
        // Success and failure are delegated to onLikeSuccess and onLikeError, which keeps the like
        // path apart from the inline unlike handling above.
        timelineRepo.praise(timeline.id)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({
                onLikeSuccess(timeline, it)
            }, {
                onLikeError(timeline, it)
            })
    }

    private fun onLikeSuccess(timeline: Timeline, user: User) {
        // The view is updated first, then the like is tracked with like_status true, and finally
        // TimelineSource.like notifies other subscribers.
        view?.showLiked(timeline, user)
        val event = SaOnEvent(
            "AppcontentLike", mapOf(
                "like_status" to true,
                "content_id" to timeline.id,
                "content_type" to timeline.typeName
            )
        )
        event.current_page = view?.getPageName()!!
        event.track2()
        timelineSource.like(timeline, user)
    }

    private fun onLikeError(timeline: Timeline, it: Throwable) {
        // trackLikeError records every failure before branching. Unlike cancelPraiseTimeline, code
        // 4001 here goes to view.error with the exception message rather than being shown as a
        // removal.
        trackLikeError(timeline.id)
        if (it is ApiException && it.code == 4001) {
            view?.error(it.message)
        } else {
            view?.showError(it.localizedMessage)
        }
    }

    override fun loadPraisePage(
        timeline: Timeline, current: Int
    ) {
        // each praise entry is wrapped in a timeline carrying the parent's fields
        timelineRepo.loadPraisePage(timeline.id, current).map { rawPage ->
            ApiPage(rawPage.list.map { item ->
                Timeline(
                    id = timeline.id,
                    content = timeline.content,
                    createTime = timeline.createTime,
                    praiseItem = item,
                    praiseCount = timeline.praiseCount,
                    praiseUsers = timeline.praiseUsers
                )
            }, rawPage.total, rawPage.size, current)
        }.withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({ timelinePage ->
                view?.showTimelinePage(timelinePage, current)
            }, {
                // This uses the same 4001 split as onLikeError, but with no like-error tracking.
                if (it is ApiException && it.code == 4001) {
                    view?.error(it.message)
                } else {
                    view?.showError(it.localizedMessage)
                }
            })
    }

    override fun reloadTimeline(
        id: String, praised: Boolean
    ) {
        // The praised flag is not taken from the response. It is passed unchanged to
        // updatePraiseState together with the reloaded timeline, after the cache has been updated.
        timelineRepo.loadDetail(id)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({ timeline ->
                updateCache(timeline)
                view?.updatePraiseState(timeline, praised)
            }, {
                if (it is ApiException && it.code == 4001) {
                    view?.error(it.message)
                } else {
                    view?.showError(it.localizedMessage)
                }
            })
    }
}
