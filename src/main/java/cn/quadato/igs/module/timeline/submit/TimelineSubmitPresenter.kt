/*
 * Publishes a TimelinePayload through TimelineRepo while the loading state shows. The returned
 * Timeline goes to showTimeline, and failures go to errorHandler.
 */
package cn.quadato.igs.module.timeline.submit

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.timeline.TimelineRepo
import cn.quadato.igs.module.timeline.data.TimelinePayload
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import javax.inject.Inject

class TimelineSubmitPresenter @Inject internal constructor(view: TimelineSubmitContract.View, private val timelineRepo: TimelineRepo) :
    TimelineSubmitContract.Presenter<TimelineSubmitContract.View>(view) {

    /**
     * The subscription is bound to the caller's scopeProvider rather than the view's, so the
     * caller decides when it is disposed.
     */
    override fun submit(payload: TimelinePayload, scopeProvider: ScopeProvider) {
        timelineRepo.publish(payload)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({ result ->
                view?.showTimeline(result)
            }, errorHandler)
    }

}
