/*
 * Turns TimelineApi calls into Flowables for the timeline screens. Each method builds its request
 * payload and unwraps the response with unwrapResult, except deletion, which uses toBooleanResult.
 * All but loadNotifyStatus then apply the SchedulersProvider setup, so callers can subscribe
 * directly. Paged queries use a fixed page size of 10 and start at page 1 by default.
 */
package cn.quadato.igs.module.timeline

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.extensions.applyFlowableSchedulers
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.http.toBooleanResult
import cn.quadato.igs.base.http.unwrapResult
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.module.contact.data.GlobalRequest
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.data.TimelineDeletePayload
import cn.quadato.igs.module.timeline.data.TimelineLikePayload
import cn.quadato.igs.module.timeline.data.TimelineListPayload
import cn.quadato.igs.module.timeline.data.TimelineNotify
import cn.quadato.igs.module.timeline.data.TimelineNotifyListPayload
import cn.quadato.igs.module.timeline.data.TimelineNotifyStatus
import cn.quadato.igs.module.timeline.data.TimelinePayload
import cn.quadato.igs.module.timeline.data.TimelinePraiseItem
import cn.quadato.igs.module.timeline.data.TimelinePraiseListPayload
import cn.quadato.igs.module.timeline.data.TimelineTag
import cn.quadato.igs.module.timeline.di.TimelineScope
import io.reactivex.Flowable
import javax.inject.Inject

@TimelineScope
class TimelineRepo @Inject constructor(
    private val timelineApi: TimelineApi,
    private val schedulersProvider: SchedulersProvider
) {

    fun loadPage(
        currentPage: Int = 1,
        tagId: String = "",
        userId: String = "",
        maxId: String = ""
    ): Flowable<ApiPage<Timeline>> {
        // The page size is fixed at 10. tagId, userId and maxId default to empty strings and are
        // sent as given.
        val payload = TimelineListPayload(currentPage, 10, tagId = tagId, userId = userId, maxId = maxId)
        return timelineApi.getTimelinePage(payload).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun loadPraisePage(
        contentId: String = "", currentPage: Int = 1
    ): Flowable<ApiPage<TimelinePraiseItem>> {
        return timelineApi.getPraisePage(
            TimelinePraiseListPayload(currentPage, 10, contentId = contentId)
        ).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    /**
     * No scheduler is applied here, unlike every other method, so the threads depend on where the
     * caller subscribes and observes.
     */
    fun loadNotifyStatus(fromId: String, toId: String): Flowable<TimelineNotifyStatus> {
        return timelineApi.getNotifyStatus(fromId, toId).unwrapResult()
    }

    /**
     * Emits a TimelineApiPage rather than the ApiPage that the other paged methods return.
     */
    fun loadNotifies(currentPage: Int = 1): Flowable<TimelineApiPage<TimelineNotify>> {
        return timelineApi.getNotifyPage(TimelineNotifyListPayload(currentPage, 10))
            .unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun loadDetail(id: String): Flowable<Timeline> {
        return timelineApi.getTimelineDetail(id).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun loadTags(): Flowable<List<TimelineTag>> {
        return timelineApi.getTags().unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun publish(payload: TimelinePayload): Flowable<Timeline> {
        return timelineApi.publishTimeline(payload).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    /**
     * Takes the shared GlobalRequest search parameters and emits the matching timelines as one
     * page.
     */
    fun loadTimelines(params: GlobalRequest): Flowable<ApiPage<Timeline>> {
        return timelineApi.searchTimelines(params).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }


    /**
     * Emits a Boolean built by toBooleanResult instead of an unwrapped response body.
     */
    fun deleteTimeline(id: String): Flowable<Boolean> {
        return timelineApi.deleteTimeline(TimelineDeletePayload(id)).toBooleanResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun cancelPraise(id: String): Flowable<User> {
        // Praise and cancelPraise share one endpoint; the second field ("type") is 1 to praise
        // and 0 to cancel.
        val payload = TimelineLikePayload(id, 0)
        return timelineApi.praise(payload).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    /**
     * Sends type 1 to the same endpoint as cancelPraise, and both emit the User that the response
     * unwraps to.
     */
    fun praise(id: String): Flowable<User> {
        val payload = TimelineLikePayload(id, 1)
        return timelineApi.praise(payload).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }


}
