/*
 * Loads the tags from the repository for the picker, bound to the caller's scope. A non-empty
 * result is saved as a list under timeline_tags with Gson, and the view is given the result either
 * way. Errors go to errorHandler.
 */
package cn.quadato.igs.module.timeline.submit.tag

import cn.quadato.igs.base.common.putList
import cn.quadato.igs.di.CoreComponentHolder
import cn.quadato.igs.module.timeline.TimelineRepo
import cn.quadato.igs.module.timeline.submit.TimelineTagContract

import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose

import javax.inject.Inject

class TimelineTagPresenter @Inject constructor(
    view: TimelineTagContract.View,
    private val timelineRepo: TimelineRepo
) : TimelineTagContract.Presenter<TimelineTagContract.View>(view) {

    override fun loadTags(scopeProvider: ScopeProvider) {
        timelineRepo.loadTags()
            .autoDispose(scopeProvider)
            .subscribe({
                // An empty response skips the write, so an earlier saved list is not replaced with
                // an empty one.
                if (it.isNotEmpty()) {
                    CoreComponentHolder.coreComponent.userPreferences.putList(
                        "timeline_tags",
                        it,
                        CoreComponentHolder.coreComponent.gsonBuilder.create()
                    )
                }
                view?.showTags(it)
            }, errorHandler)
    }

}
