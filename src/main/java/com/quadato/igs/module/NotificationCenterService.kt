package com.quadato.igs.module

import android.content.Context
import cn.quadato.igs.core.data.WorkBenchNotification
import cn.quadato.igs.service.NotificationCenterServiceProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.quadato.igs.module.di.NotificationComponentHolder
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import timber.log.Timber

/**
 * The notification centre's unread state for the rest of the app (home badge, workbench), kept
 * from the centre's statistics.
 */
@Route(path = "/notification/service/unread")
class NotificationCenterService : NotificationCenterServiceProvider {

    private val notifications = BehaviorProcessor.create<List<WorkBenchNotification>?>()
    private val unreadCount = BehaviorProcessor.createDefault(0)
    private val disposables = CompositeDisposable()

    override fun init(context: Context?) {
        refreshNotifications()
    }

    override fun observeNotifications(): Flowable<List<WorkBenchNotification>?> = notifications.hide()

    /**
     * The read state changed on the server (the centre was left, or a push said so): the unread
     * state is loaded again.
     */
    override fun markAllRead() {
        refreshNotifications()
    }

    override fun refreshNotifications() {
        disposables.add(
            NotificationComponentHolder.notificationComponent.getNotificationRepo().fetchStatistics()
                .subscribe({
                    notifications.onNext(it.notices.orEmpty())
                    unreadCount.onNext(it.unreadCount)
                }, { Timber.e(it) })
        )
    }

    override fun observeUnreadCount(): Flowable<Int> = unreadCount.hide()

    override fun destroy() {
        disposables.clear()
    }
}
