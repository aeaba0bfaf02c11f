package cn.quadato.igs.service

import cn.quadato.igs.core.data.WorkBenchNotification
import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.Flowable

/**
 * 消息中心接口
 */
interface NotificationCenterServiceProvider : IProvider {

    /**
     * The emitted list may be null, not only empty.
     */
    fun observeNotifications(): Flowable<List<WorkBenchNotification>?>

    /**
     * Marks every notification read at once.
     */
    fun markAllRead()

    /**
     * Asks for a reload; results arrive through observeNotifications.
     */
    fun refreshNotifications()

    /**
     * The unread total, separate from the notification list.
     */
    fun observeUnreadCount(): Flowable<Int>

    /**
     * Releases resources held by this service.
     */
    fun destroy()
}
