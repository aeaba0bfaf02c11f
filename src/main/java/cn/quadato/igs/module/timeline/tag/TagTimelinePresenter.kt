/*
 * Presenter for a tag-filtered timeline page that loads pages of timelines, deletes, likes and
 * unlikes them through TimelineRepo, and pushes each result to the attached view. Every repo call
 * shows loading through withFlowableLoading and is bound to the view's scopeProvider, so the view
 * must be attached when these methods run, because view!! throws otherwise. observeTimeline also
 * relays like, unlike and removal events published by TimelineSource, so the list stays in step
 * with them. A successful delete, like or unlike sends an analytics event tagged with the view's
 * page name.
 */
package cn.quadato.igs.module.timeline.tag

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.contact.data.GlobalParams
import cn.quadato.igs.module.contact.data.GlobalRequest
import cn.quadato.igs.module.timeline.TimelineRepo
import cn.quadato.igs.module.timeline.TimelineSource
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.timelineProperties
import cn.quadato.igs.module.timeline.trackLikeFailure
import cn.quadato.igs.sa.SaOnEvent
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose
import javax.inject.Inject

class TagTimelinePresenter @Inject constructor(
    view: TagTimelineContract.View,
    private val timelineRepo: TimelineRepo,
    private val timelineSource: TimelineSource,
) : TagTimelineContract.Presenter<TagTimelineContract.View>(view) {
    fun observeTimeline(scopeProvider: ScopeProvider) {
        // The first callback ignores its events; only the like, unlike and removal callbacks reach
        // the view.
        timelineSource.subscribe(
            scopeProvider, { _ -> }, { timeline, user ->
                view?.showLiked(timeline, user)
            }, { timeline, user -> view?.showUnliked(timeline, user) }, { timeline ->
                view?.showTimelineRemoved(timeline)
            })
    }

    override fun deleteTimeline(timeline: Timeline) {
        // Any delete failure goes to the shared errorHandler, with no per-timeline handling as
        // likes have.
        timelineRepo.deleteTimeline(timeline.id).withFlowableLoading(view).autoDispose(view!!.scopeProvider).subscribe(
            { onDeleteSucceeded(timeline, it) },
            errorHandler)
    }

    private fun onDeleteSucceeded(timeline: Timeline, deleted: Boolean) {
        view?.showTimelineRemoved(timeline)
        view?.showMessage("已删除")
        SaOnEvent("AppContentsdDelete", timelineProperties(timeline.id, timeline.typeName)).apply {
            // Throws if the view is detached, so the event is never sent without a page name.
            current_page = view?.getPageName()!!
        }.track2()
    }

    override fun unlikeTimeline(timeline: Timeline) {
        timelineRepo.cancelPraise(timeline.id).withFlowableLoading(view)
            .autoDispose(view!!.scopeProvider)
            .subscribe(
                { onUnlikeSucceeded(timeline, it) },
                { onUnlikeFailed(timeline, it) })
    }

    private fun onUnlikeSucceeded(timeline: Timeline, user: User) {
        view?.showUnliked(timeline, user)
        // Both like and unlike send the same event name, so only like_status tells them apart:
        // false here, true in onLikeSucceeded.
        SaOnEvent("AppcontentLike", mapOf(
            "like_status" to false,
            "content_id" to timeline.id,
            "content_type" to timeline.typeName)).apply {
            current_page = view?.getPageName()!!
        }.track2()
    }

    private fun onUnlikeFailed(timeline: Timeline, e: Throwable) {
        // Code 4001 is handled as removed content: it shows a notice and removes the timeline
        // instead of showing a raw error.
        if (e is ApiException && e.code == 4001) {
            view?.showMessage("该工作动态已删除")
            view?.showTimelineRemoved(timeline)
        } else {
            view?.showError(e.localizedMessage)
        }
    }

    override fun likeTimeline(timeline: Timeline) {
        timelineRepo.praise(timeline.id).withFlowableLoading(view)
            .autoDispose(view!!.scopeProvider)
            .subscribe({ onLikeSucceeded(timeline, it) }, { onLikeFailed(timeline, it) })
    }

    private fun onLikeSucceeded(timeline: Timeline, user: User) {
        view?.showLiked(timeline, user)
        SaOnEvent("AppcontentLike", mapOf(
            "like_status" to true,
            "content_id" to timeline.id,
            "content_type" to timeline.typeName)).apply {
            current_page = view?.getPageName()!!
        }.track2()

    }

    private fun onLikeFailed(timeline: Timeline, e: Throwable) {
        // The failure is tracked before the error is inspected, so every failed like is recorded,
        // including code 4001; failed unlikes are not tracked.
        trackLikeFailure(timeline.id)
        // This is the same 4001 handling as onUnlikeFailed, so a deleted timeline is removed from
        // the list.
        if (e is ApiException && e.code == 4001) {
            view?.showMessage("该工作动态已删除")
            view?.showTimelineRemoved(timeline)
        } else {
            view?.showError(e.localizedMessage)
        }
    }

    /**
     * Requests page pageNum with page size 10 for tag id under a fixed query key, then rebuilds
     * the page with the requested pageNum as its page number.
     */
    override fun updateTagStatus(id: String, pageNum: Int) {
        timelineRepo.loadTimelines(
            GlobalRequest(
                "workcircle_index_area_org_tag", GlobalParams(
                    10, pageNum, id
                )
            )
        ).map { page ->
            page.list.forEach {
                // Every loaded item is flagged ifEsInfo before the view sees it, so items from
                // this path differ from those loaded by searchTimelines.
                it.ifEsInfo = true
            }
            ApiPage(
                page.list,
                page.total,
                page.size, pageNum
            )
        }.withFlowableLoading(view).autoDispose(view!!.scopeProvider).subscribe(
            { onPageLoaded(pageNum, it) },
            { onPageFailed(it) })
    }

    private fun onPageLoaded(pageNum: Int, page: ApiPage<Timeline>) {
        // Only pageNum 1 is flagged as the first page; for example, page 2 is passed with false.
        view?.showTimelinePage(page, pageNum == 1)
    }

    private fun onPageFailed(e: Throwable) {
        // An ApiException shows its server message directly, and any other error falls back to the
        // shared errorHandler.
        when (e) {
            is ApiException -> view?.showError(e.message)
            else -> errorHandler(e)
        }
    }

    /**
     * Paging here is driven by maxId instead of a page number, so the caller must say whether this
     * is the first page.
     */
    override fun searchTimelines(tagId: String, maxId: String, isFirstPage: Boolean) {
        timelineRepo.loadPage(tagId = tagId, maxId = maxId).withFlowableLoading(view)
            .autoDispose(view!!.scopeProvider)
            .subscribe({ onTagPageLoaded(isFirstPage, it) }, errorHandler)
    }

    private fun onTagPageLoaded(isFirstPage: Boolean, it: ApiPage<Timeline>) {
        view?.showTimelinePage(it, isFirstPage)
    }
}
