/*
 * Presenter for the timeline list. It calls TimelineRepo for paged loading, liking, unliking and
 * deleting, and pushes each result to the view. Every request is wrapped with the loading helper
 * and bound to the view's scopeProvider through AutoDispose, so subscriptions end with that scope.
 * Because view is read with !!, these methods must be called while a view is attached.
 * observeTimeline separately forwards events published by TimelineSource to the same view
 * callbacks. Successful like, unlike and delete calls also record analytics events tagged with the
 * view's pageName.
 */
package cn.quadato.igs.module.timeline.list

import android.annotation.SuppressLint

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.module.timeline.TimelineRepo
import cn.quadato.igs.module.timeline.TimelineSource
import cn.quadato.igs.module.timeline.contentProperties
import cn.quadato.igs.module.timeline.trackDeleteFailure
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.sa.SaOnEvent

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider

import javax.inject.Inject

class TimelineListPresenter @Inject constructor(
    view: TimelineListContract.View,
    private val timelineRepo: TimelineRepo,
    private val timelineSource: TimelineSource,
) : TimelineListContract.Presenter<TimelineListContract.View>(view) {

    @SuppressLint("CheckResult")
    override fun loadTimelinePage(
        id: String,
        maxId: String,
        refresh: Boolean,
    ) {
        // maxId is passed through as the paging cursor. The refresh flag is never sent to the
        // repo; it is only handed back alongside the loaded page.
        timelineRepo.loadPage(
            userId = id,
            maxId = maxId
        )
            .withFlowableLoading(view)
            .`as`(
                AutoDispose.autoDisposable(
                    view!!.scopeProvider
                )
            )
            .subscribe(
                {
                    view?.onPageLoaded(it, refresh)
                },
                errorHandler
            )
    }

    @SuppressLint("CheckResult")
    fun observeTimeline(scopeProvider: ScopeProvider) {
        // This subscribes with the caller's scope rather than the view's. The first callback is
        // left empty. The like, unlike and delete callbacks reuse the view methods that the direct
        // requests call, so TimelineSource events update the list the same way as this presenter's
        // own results.
        timelineSource
            .subscribe(
                scopeProvider,
                { },
                { timeline: Timeline, user: User ->
                    view?.onLikeSuccess(timeline, user)
                },
                { timeline: Timeline, user: User ->
                    view?.onUnlikeSuccess(timeline, user)
                },
                {
                    view?.onTimelineDeleted(it)
                }
            )
    }

    @SuppressLint("CheckResult")
    override fun likeTimeline(timeline: Timeline) {
        // On success the repo emits a User. That user is passed with the timeline to
        // onLikeSuccess, and then an event with like_status true is tracked.
        timelineRepo.praise(timeline.id)
            .withFlowableLoading(view)
            .`as`(
                AutoDispose.autoDisposable(
                    view!!.scopeProvider
                )
            )
            .subscribe(
                {
                    view?.onLikeSuccess(timeline, it)
                    SaOnEvent(
                        "AppcontentLike",
                        hashMapOf(
                            "like_status" to true,
                            "content_id" to timeline.id,
                            "content_type" to timeline.typeName,
                        )
                    ).apply { current_page = view!!.pageName }.track2()
                }
            ) {
                trackDeleteFailure(timeline.id)
                // 4001: the timeline no longer exists
                if (it is ApiException && it.code == 4001) {
                    view?.showMessage("该工作动态已删除")
                    view?.onTimelineDeleted(timeline)
                } else {
                    view?.showError(it.localizedMessage)
                }

            }
    }

    @SuppressLint("CheckResult")
    override fun unlikeTimeline(timeline: Timeline) {
        timelineRepo.cancelPraise(timeline.id).withFlowableLoading(view).`as`(
            AutoDispose.autoDisposable(
                view!!.scopeProvider
            )
        ).subscribe(
            {
                view?.onUnlikeSuccess(timeline, it)
                SaOnEvent(
                    "AppcontentLike",
                    hashMapOf(
                        "like_status" to false,
                        "content_id" to timeline.id,
                        "content_type" to timeline.typeName,
                    )
                ).apply { current_page = view!!.pageName }.track2()
            }
        ) {
            // This uses the same 4001 handling as liking: show the removed message and drop the
            // item. Other errors show their localized message.
            if (it is ApiException && it.code == 4001) {
                view?.showMessage("该工作动态已删除")
                view?.onTimelineDeleted(timeline)
            } else {
                view?.showError(it.localizedMessage)
            }

        }
    }

    @SuppressLint("CheckResult")
    override fun deleteTimeline(timeline: Timeline) {
        // Deletion is reported once the delete succeeds. The emitted value is not checked, so the
        // item is removed on any successful emission; only errors go to errorHandler.
        timelineRepo.deleteTimeline(id = timeline.id)
            .withFlowableLoading(view)
            .`as`(
                AutoDispose.autoDisposable(
                    view!!.scopeProvider
                )
            )
            .subscribe(
                {
                    // The view drops the item before the confirmation message is shown, and
                    // tracking runs last.
                    view?.onTimelineDeleted(timeline)
                    view?.showMessage("已删除")
                    SaOnEvent(
                        "AppContentsdDelete",
                        contentProperties(
                            contentId = timeline.id,
                            contentType = timeline.typeName
                        )
                    ).apply { current_page = view!!.pageName }.track2()
                },
                errorHandler
            )

    }
}
