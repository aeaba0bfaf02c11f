/*
 * Keeps a local database copy of the home timeline page and runs Rx-based operations on it.
 * saveAll replaces the stored rows by deleting them all and then inserting the new page, with the
 * insert nested so that it starts only after the delete succeeds. updateTheTimeLine and
 * deleteTimeLine change a single row and then run an optional callback on the main thread.
 * loadFromCache reads every row back as one page and reports the result through CacheListener.
 * Every subscription is bound to the caller's ScopeProvider, so the work is dropped when that
 * scope ends.
 */
package cn.quadato.igs.module.timeline

import cn.quadato.igs.base.extensions.applyFlowableSchedulers
import cn.quadato.igs.base.extensions.applySingleSchedulers
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.db.TimeLineDao
import cn.quadato.igs.module.timeline.di.TimelineScope
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@TimelineScope
class TimelineCache @Inject constructor(
    private val timeLineDao: TimeLineDao,
    private val schedulersProvider: SchedulersProvider,
) {

    interface CacheListener {
        fun onLoaded(data: ApiPage<Timeline>?)
        fun onError()
        fun save(ok: Boolean)
    }

    companion object {
        private const val cacheKey = "cache_timeline_home"
    }

    /**
     * Wraps whatever rows getAll emits into one ApiPage, with its three numeric fields all set to
     * 0.
     */
    private fun loadFromDb(): Flowable<ApiPage<Timeline>> {
        Timber.d("getCacheTimelineFromDb")
        return timeLineDao.getAll().toFlowable().map { list ->
            ApiPage(list, 0, 0, 0)
        }
    }

    fun saveAll(apiPage: ApiPage<Timeline>, scopeProvider: ScopeProvider) {
        // A null or empty page returns before anything runs, so a blank response leaves the
        // existing cache in place.
        if (apiPage.list.isNullOrEmpty()) {
            return
        }
        // Replace the whole cache: clear the old rows first, then insert the new page
        timeLineDao.deleteAll().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(scopeProvider).subscribe(
            {
                Timber.d("local old timeline db has removed")
                // The insert is started inside the delete's success callback, so it never overlaps
                // the delete. If the delete fails, only the stack trace is printed and the old
                // rows stay.
                timeLineDao.insert(apiPage.list).applySingleSchedulers(schedulersProvider)
                    .autoDispose(scopeProvider)
                    .subscribe(
                        { list -> Timber.d("timeline cache saved $list") },
                        { error -> error.printStackTrace() }
                    )
            },
            { error -> error.printStackTrace() }
        )

    }

    /**
     * Writes one changed row. After the update completes, the callback receives the same timeline
     * on the main thread. The default callback does nothing, and passing null skips it. Errors are
     * only printed.
     */
    fun updateTheTimeLine(
        timeline: Timeline,
        scopeProvider: ScopeProvider,
        function: ((Timeline) -> Unit)? = {}
    ) {
        timeLineDao.update(timeline).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(scopeProvider)
            .subscribe({
                Timber.d("timeline ${timeline.id} has update")
                function?.invoke(timeline)
            }, { error ->
                error.printStackTrace()
            })
    }

    /**
     * Removes one row and then hands the same timeline to the callback on the main thread, with
     * the same null and default handling as updateTheTimeLine.
     */
    fun deleteTimeLine(
        timeline: Timeline,
        scopeProvider: ScopeProvider,
        function: ((Timeline) -> Unit)? = {}
    ) {
        timeLineDao.delete(timeline).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(scopeProvider)
            .subscribe({
                Timber.d("timeline ${timeline.id} has delete")
                function?.invoke(timeline)
            }, { error ->
                error.printStackTrace()
            })

    }

    fun loadFromCache(scopeProvider: ScopeProvider, cacheListener: CacheListener) {
        loadFromDb().applyFlowableSchedulers(schedulersProvider).autoDispose(scopeProvider)
            .subscribe({
                Timber.d("loadDataTimelineFromCache ${it.list.size}")
                // An empty result is reported as null, so listeners only need to check for null to
                // know that nothing is cached.
                if (it.list.isNullOrEmpty()) {
                    cacheListener.onLoaded(null)
                } else {
                    cacheListener.onLoaded(it)
                }
            }, {
                // A read failure reaches the listener only as onError, and the throwable itself is
                // not passed on.
                cacheListener.onError()

            })
    }
}
