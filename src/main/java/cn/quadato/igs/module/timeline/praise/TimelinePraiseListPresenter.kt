/*
 * Loads a page of notifications from TimelineRepo, turns each into a Timeline entry sharing one
 * log time, and hands the resulting ApiPage to the view. The request runs under the loading
 * indicator and is bound to the view's scope provider; errors go to the inherited errorHandler.
 */
package cn.quadato.igs.module.timeline.praise

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.timeline.TimelineApiPage
import cn.quadato.igs.module.timeline.TimelineRepo
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.data.TimelineNotify
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

class TimelinePraiseListPresenter @Inject internal constructor(
    view: TimelinePraiseListContract.View,
    private val timelineRepo: TimelineRepo
) :
    TimelinePraiseListContract.Presenter<TimelinePraiseListContract.View>(view) {

    /**
     * page is both the repo page index and the page number stored on the result.
     */
    override fun loadPage(time: String, page: Int) {
        timelineRepo.loadNotifies(page)
            .map { apiPage ->
                return@map apiPage.toTimelinePage(page, time)
            }
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({ result ->
                view?.showTimelinePage(result, page)
            }, errorHandler)
    }

    companion object {
        private fun TimelineApiPage<TimelineNotify>.toTimelinePage(page: Int, time: String): ApiPage<Timeline> {
            var lastTime = this.latestTime()
            // A non-empty time overrides latestTime(); an empty time keeps the page's own
            // latestTime().
            if (time.isNotEmpty()) {
                lastTime = time
            }
            val timelineList = ArrayList<Timeline>()
            val list = this.list.map {
                // Each notification becomes a Timeline built from its contentId and two empty
                // strings, with the notification attached and the shared log time.
                Timeline(
                    it.contentId,
                    "",
                    "",
                    notify = it,
                    logTime = lastTime
                )
            }
            timelineList.addAll(list)
            // total and size come from the server page, while page is the caller's index.
            val apiPage = ApiPage(timelineList, this.total, this.size, page)

            return apiPage
        }
    }
}
