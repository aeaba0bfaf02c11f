package cn.quadato.igs.module.timeline.polling

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import cn.quadato.igs.base.event.EventManager
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.module.timeline.TimelineCache
import cn.quadato.igs.module.timeline.TimelineRepo
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.postUnRead
import com.uber.autodispose.ScopeProvider
import dagger.android.AndroidInjection
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.CompletableSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Asks the server every minute what changed since the cached feed (newer posts, unread notices)
 * and posts the answer as a [cn.quadato.igs.module.timeline.TimelineEventUnRead].
 */
class TimelineStatePollingService : Service() {

    @Inject
    lateinit var timelineRepo: TimelineRepo

    @Inject
    lateinit var timelineCache: TimelineCache

    @Inject
    lateinit var schedulerProvider: SchedulersProvider

    private val destroyed = CompletableSubject.create()
    private val scopeProvider = ScopeProvider { destroyed }
    private var polling: Disposable? = null

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (polling == null) {
            polling = Flowable.interval(0, PERIOD_SECONDS, TimeUnit.SECONDS, schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ poll() }, Timber::e)
        }
        return START_STICKY
    }

    private fun poll() {
        timelineCache.loadFromCache(scopeProvider, object : TimelineCache.CacheListener {
            override fun onLoaded(data: ApiPage<Timeline>?) = loadStatus(data?.list.orEmpty())

            override fun onError() = loadStatus(emptyList())

            override fun save(ok: Boolean) {}
        })
    }

    private fun loadStatus(cached: List<Timeline>) {
        val fromId = cached.firstOrNull()?.id.orEmpty()
        val toId = cached.lastOrNull()?.id.orEmpty()
        timelineRepo.loadNotifyStatus(fromId, toId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .takeUntil(destroyed.toFlowable<Any>())
            .subscribe({ EventManager.postUnRead(it) }, Timber::e)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        polling?.dispose()
        destroyed.onComplete()
        super.onDestroy()
    }

    companion object {
        private const val PERIOD_SECONDS = 60L

        fun start(context: Context) {
            context.startService(Intent(context, TimelineStatePollingService::class.java))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, TimelineStatePollingService::class.java))
        }
    }
}
