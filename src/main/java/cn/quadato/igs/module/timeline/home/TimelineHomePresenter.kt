/*
 * Presenter for the home timeline that turns like, unlike and delete taps into repository calls,
 * loads timeline pages paired with feed ads, and keeps a local cache in step. Every request shows
 * loading through withFlowableLoading and is bound to the view's scope provider with AutoDispose,
 * so `view!!` means calls must happen while a view is attached. Each successful action is passed
 * on to TimelineSource, and observeTimeline maps that source's four callbacks back into view
 * updates and cache writes through syncDb. refresh reads the cache first and falls back to a
 * network load with an empty maxId.
 */
package cn.quadato.igs.module.timeline.home

import cn.quadato.igs.ad.AdRepo
import cn.quadato.igs.ad.FeedAds
import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.timeline.TimelineCache
import cn.quadato.igs.module.timeline.TimelineRepo
import cn.quadato.igs.module.timeline.TimelineSource
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.deleteProperties
import cn.quadato.igs.module.timeline.trackDeleteError
import cn.quadato.igs.module.timeline.trackLoadError
import cn.quadato.igs.sa.SaOnEvent

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider

import io.reactivex.Flowable
import io.reactivex.rxkotlin.zipWith

import javax.inject.Inject

class TimelineHomePresenter @Inject constructor(
    view: TimelineHomeContract.View,
    private val timelineRepo: TimelineRepo,
    private val timelineSource: TimelineSource,
    private val timelineCache: TimelineCache,
    private val adRepo: AdRepo,
) : TimelineHomeContract.Presenter<TimelineHomeContract.View>(view) {

    /**
     * The view is updated, the event tracked and TimelineSource told only after the server
     * confirms the delete. Any failure goes straight to errorHandler with no special cases.
     */
    override fun onDeleteClick(timeline: Timeline) {
        timelineRepo.deleteTimeline(timeline.id)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({
                view?.showTimelineRemoved(timeline)
                val event = SaOnEvent(
                    "AppContentsdDelete",
                    deleteProperties(timeline.id, timeline.typeName)
                )
                event.current_page = view?.pageName!!
                event.track2()
                timelineSource.delete(timeline)
                view?.showMessage("已删除")
            }, { e ->
                errorHandler(e)
            })
    }

    /**
     * The value emitted by cancelPraise is passed unchanged to both showUnliked and
     * timelineSource.dislike.
     */
    override fun onUnlikeClick(timeline: Timeline) {
        timelineRepo.cancelPraise(timeline.id)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({
                view?.showUnliked(timeline, it)
                val event = SaOnEvent(
                    "AppcontentLike",
                    mapOf(
                        "like_status" to false,
                        "content_id" to timeline.id,
                        "content_type" to timeline.typeName
                    )
                )
                event.current_page = view?.pageName!!
                event.track2()
                timelineSource.dislike(timeline, it)
            }, {
                // Error code 4001 means the item no longer exists on the server. The view is told,
                // and the entry is removed from the list.
                if (it is ApiException && it.code == 4001) {
                    view?.showMessage("该工作动态已删除")
                    view?.showTimelineRemoved(timeline)
                } else {
                    view?.showError(it.localizedMessage)
                }
            })
    }

    /**
     * Mirrors onUnlikeClick with like_status true and the emitted value passed to showLiked and
     * timelineSource.like.
     */
    override fun onLikeClick(timeline: Timeline) {
        timelineRepo.praise(timeline.id)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({
                view?.showLiked(timeline, it)
                val event = SaOnEvent(
                    "AppcontentLike",
                    mapOf(
                        "like_status" to true,
                        "content_id" to timeline.id,
                        "content_type" to timeline.typeName
                    )
                )
                event.current_page = view?.pageName!!
                event.track2()
                timelineSource.like(timeline, it)
            }, {
                trackDeleteError(timeline.id)
                // Same 4001 handling as onUnlikeClick. The failure is also tracked first.
                if (it is ApiException && it.code == 4001) {
                    view?.showMessage("该工作动态已删除")
                    view?.showTimelineRemoved(timeline)
                } else {
                    view?.showError(it.localizedMessage)
                }
            })
    }

    /**
     * maxId selects the page, and an empty string is used for the first page. When cache is true,
     * feed ads are fetched with loadFeedAds(2) and the loaded page overwrites the cache. When
     * cache is false, neither happens.
     */
    override fun loadTimeline(maxId: String, cache: Boolean) {
        val flowableTimeline: Flowable<ApiPage<Timeline>>
        flowableTimeline = timelineRepo.loadPage(
            maxId = maxId
        )
        // zipWith emits only when both sides have emitted, so the no-ads branch uses a one-item
        // Flowable holding an empty list. With that, the timeline page still comes through. An
        // error from either source fails the whole load.
        val flowableAd = if (cache) adRepo.loadFeedAds(2) else Flowable.just<List<FeedAds>>(mutableListOf())
        val flowable: Flowable<Pair<ApiPage<Timeline>, List<FeedAds>>> = flowableTimeline.zipWith(
            flowableAd
        )
        flowable
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({ (page, records) ->
                if (cache) cacheTimelinePage(page)
                view?.showTimelinePage(page, records, cache)
            }, {
                trackLoadError()
                errorHandler(it)
            })
    }

    /**
     * Tries the cache first. An error, a null page or an empty list all lead to loadTimeline("",
     * true), which fetches from the network and saves the result.
     */
    override fun refresh() {
        timelineCache.loadFromCache(view!!.scopeProvider, object : TimelineCache.CacheListener {
            override fun save(ok: Boolean) {}

            override fun onError() {
                loadTimeline("", true)
            }

            override fun onLoaded(page: ApiPage<Timeline>?) {
                if (page == null || page.list.isEmpty()) {
                    loadTimeline("", true)
                } else {
                    // A cached page is shown with cache set to false so it is not written back. If
                    // the ad request fails, the code reloads from the network instead of showing
                    // the page without ads.
                    Flowable.just(page)
                        .zipWith(adRepo.loadFeedAds(2))
                        .withFlowableLoading(view)
                        .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
                        .subscribe({
                            view?.showTimelinePage(it.first, it.second, false)
                        }, {
                            loadTimeline("", true)
                        })
                }
            }
        })
    }

    private fun cacheTimelinePage(page: ApiPage<Timeline>) {
        timelineCache.saveAll(page, view!!.scopeProvider)
    }

    /**
     * For "like" and "dislike" the single cached entry is updated, and for "delete" it is removed.
     * For "publish" the cached page is read and saved again with the new item first. Any other
     * action string does nothing.
     */
    private fun syncDb(action: String, timeline: Timeline, user: User?) {
        when (action) {
            "like", "dislike" -> timelineCache.updateTheTimeLine(timeline, view!!.scopeProvider)
            "publish" -> timelineCache.loadFromCache(
                view!!.scopeProvider,
                object : TimelineCache.CacheListener {
                    override fun save(ok: Boolean) {}

                    override fun onError() {}

                    override fun onLoaded(page: ApiPage<Timeline>?) {
                        // If the cache has no page, the published timeline is not cached.
                        val data = page?.list?.toMutableList()
                        if (page != null && data != null) {
                            // Put the new timeline at the top of the cached page
                            data.add(0, timeline)
                            // total, size and current are copied unchanged even though the list is
                            // one longer. For example, a cached list of 10 becomes 11 with the
                            // same total.
                            cacheTimelinePage(ApiPage(data, page.total, page.size, page.current))
                        }
                    }
                }
            )
            "delete" -> timelineCache.deleteTimeLine(timeline, view!!.scopeProvider)
        }
    }

    /**
     * Returns -1 when no entry has the same id. Null entries never match a non-null id.
     */
    private fun indexOfTimeline(list: List<Timeline?>, timeline: Timeline): Int {
        return list.indexOfFirst { it?.id == timeline.id }
    }

    /**
     * The callbacks are, in order: publish, like, dislike and delete. Each one updates the view
     * and then mirrors the change into the cache. The subscription lives as long as the given
     * scopeProvider, but syncDb still dereferences view!! for its own cache calls.
     */
    fun observeTimeline(scopeProvider: ScopeProvider) {
        timelineSource.subscribe(scopeProvider,
            { timeline ->
                view?.showTimeline(timeline)
                syncDb("publish", timeline, null)
            }, { timeline, user ->
                view?.showLiked(timeline, user)
                syncDb("like", timeline, user)
            }, { timeline, user ->
                view?.showUnliked(timeline, user)
                syncDb("dislike", timeline, user)
            }, { timeline ->
                view?.showTimelineRemoved(timeline)
                syncDb("delete", timeline, null)
            })
    }
}
