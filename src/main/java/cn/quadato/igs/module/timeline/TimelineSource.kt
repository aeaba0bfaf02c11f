/*
 * Relays timeline changes (publish, delete, like, dislike) from any caller to UI subscribers
 * through one shared subject. Each emitter method packs a string tag, the timeline and an optional
 * user into a Triple. subscribe observes on the UI scheduler and ties the subscription to the
 * given scope, and dispatch routes each Triple to the matching callback by its tag. Because a
 * PublishSubject is used, a subscriber only receives events emitted after it subscribes; earlier
 * ones are not replayed.
 */
package cn.quadato.igs.module.timeline

import android.annotation.SuppressLint
import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.di.TimelineScope
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

/**
 * 动态改变
 */
@TimelineScope
class TimelineSource @Inject constructor(
        private val schedulersProvider: SchedulersProvider
) {

    /**
     * toSerialized lets onNext be called from several threads at once, with the calls delivered
     * one at a time to subscribers.
     */
    @SuppressLint("CheckResult")
    private val subject: Subject<Triple<String, Timeline, User?>> = PublishSubject.create<Triple<String, Timeline, User?>>()
            .toSerialized()

    private fun dispatch(
            onPublish: (Timeline) -> Unit,
            onDelete: (Timeline) -> Unit,
            onLike: (Timeline, User) -> Unit,
            onDislike: (Timeline, User) -> Unit,
            payload: Triple<String, Timeline, User?>
    ) {
        // Unknown tags are dropped, and a like or dislike without a user calls nothing; for
        // example, Triple("like", t, null) reaches no callback.
        when (payload.first) {
            "publish" -> onPublish(payload.second)
            "delete" -> onDelete(payload.second)
            "like" -> payload.third?.let { onLike(payload.second, it) }
            "dislike" -> payload.third?.let { onDislike(payload.second, it) }
            else -> return
        }
    }

    @SuppressLint("CheckResult")
    fun subscribe(scopeProvider: ScopeProvider, onPublish: (Timeline) -> Unit, onLike: (Timeline, User) -> Unit, onDislike: (Timeline, User) -> Unit, onDelete: (Timeline) -> Unit) {
        // Callbacks run on the UI scheduler, and AutoDispose disposes the subscription when the
        // scope ends.
        subject.observeOn(schedulersProvider.ui())
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { payload ->
                    dispatch(onPublish, onDelete, onLike, onDislike, payload)
                }
    }

    @SuppressLint("CheckResult")
    fun publish(timeline: Timeline) {
        // The user slot is null for publish and delete, since dispatch reads only the timeline for
        // those tags.
        subject.onNext(Triple("publish", timeline, null))
    }

    @SuppressLint("CheckResult")
    fun delete(timeline: Timeline) {
        subject.onNext(Triple("delete", timeline, null))
    }

    @SuppressLint("CheckResult")
    fun dislike(timeline: Timeline, user: User) {
        subject.onNext(Triple("dislike", timeline, user))
    }

    @SuppressLint("CheckResult")
    fun like(timeline: Timeline, user: User) {
        subject.onNext(Triple("like", timeline, user))
    }
}
