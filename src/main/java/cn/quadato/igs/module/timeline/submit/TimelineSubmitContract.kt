/*
 * Pairs the submit screen's view and presenter. The presenter publishes a payload under a scope
 * chosen by the caller, and the view receives the tag list or the published timeline.
 */
package cn.quadato.igs.module.timeline.submit

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.data.TimelinePayload
import cn.quadato.igs.module.timeline.data.TimelineTag
import com.uber.autodispose.ScopeProvider

interface TimelineSubmitContract {

    interface View : BaseView {

        fun showTags(tags: List<TimelineTag>)

        fun showTimeline(timeline: Timeline)

    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {

        /**
         * scopeProvider decides when the submit subscription is disposed.
         */
        abstract fun submit(payload: TimelinePayload, scopeProvider: ScopeProvider)

    }

}
