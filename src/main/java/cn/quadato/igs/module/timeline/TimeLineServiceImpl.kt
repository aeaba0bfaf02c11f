package cn.quadato.igs.module.timeline

import android.content.Context
import cn.quadato.igs.module.timeline.data.TimelinePayload
import cn.quadato.igs.module.timeline.di.TimelineComponentHolder
import cn.quadato.igs.module.timeline.polling.TimelineStatePollingService
import cn.quadato.igs.service.TimeLineServiceProvider
import com.alibaba.android.arouter.facade.annotation.Route
import timber.log.Timber

/**
 * The work circle as seen from outside the module: publishing a link post (a shared page) and
 * stopping the module's background work on logout.
 */
@Route(path = "/timeline/service")
class TimeLineServiceImpl : TimeLineServiceProvider {

    private var context: Context? = null

    override fun init(context: Context?) {
        this.context = context?.applicationContext
    }

    /**
     * Posts message as a post of the given type (1 text and pictures, 2 link), with firstImg as
     * its picture when there is one.
     */
    override fun publishTimeLine(message: String, type: String, firstImg: String) {
        val payload = TimelinePayload(
            message, listOf(firstImg).filter { it.isNotEmpty() }, emptyList(), type.toIntOrNull() ?: 1
        )
        TimelineComponentHolder.timelineComponent.getTimelineRepo().publish(payload)
            .subscribe({ TimelineComponentHolder.timelineComponent.getTimelineSource().publish(it) }, Timber::e)
    }

    override fun destroy() {
        context?.let { TimelineStatePollingService.stop(it) }
    }
}
