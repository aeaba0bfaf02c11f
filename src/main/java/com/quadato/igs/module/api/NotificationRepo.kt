/*
 * Wraps NotificationApi so callers get plain values instead of result envelopes, with the
 * schedulers from the injected provider applied to every call. Calls that return data unwrap the
 * result to its payload, and calls without data reduce the response to a Boolean. One instance is
 * shared within NotificationScope.
 */
package com.quadato.igs.module.api

import cn.quadato.igs.base.extensions.applyFlowableSchedulers
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.http.toBooleanResult
import cn.quadato.igs.base.http.unwrapResult
import cn.quadato.igs.base.rx.SchedulersProvider

import com.quadato.igs.module.data.IgsNotification
import com.quadato.igs.module.data.NotificationUnRead
import com.quadato.igs.module.di.NotificationScope

import io.reactivex.Flowable

import javax.inject.Inject

@NotificationScope
class NotificationRepo @Inject constructor(
    private val notificationApi: NotificationApi,
    private val schedulersProvider: SchedulersProvider
) {


    /**
     * Clears all unread notices in one request; the Boolean comes from the empty-result envelope.
     */
    fun clearUnread(): Flowable<Boolean> {
        return notificationApi.clearUnread()
            .toBooleanResult()
            .applyFlowableSchedulers(schedulersProvider)
    }

    /**
     * @param noticeType 通知的类型
     * @param size 分页大小
     * @param isListQuery 是否是列表模式
     */
    fun fetchByType(
        noticeType: String,
        isRead: Int?,
        current: Int,
        size: Int = 20,
        isListQuery: Boolean = true
    ): Flowable<ApiPage<IgsNotification>> {
        // Arguments are passed in the API's order (current, size, type, isRead, isListQuery),
        // which differs from this method's parameter order; a null isRead is left out of the
        // request.
        return notificationApi.fetchByType(
            current,
            size,
            noticeType,
            isRead,
            isListQuery
        )
            .unwrapResult()
            .applyFlowableSchedulers(schedulersProvider)
    }

    fun markRead(noticeUserId: String): Flowable<Boolean> {
        return notificationApi.markRead(
            noticeUserId
        ).toBooleanResult()
            .applyFlowableSchedulers(schedulersProvider)
    }

    fun fetchStatistics(): Flowable<NotificationUnRead> {
        return notificationApi.fetchStatistics()
            .unwrapResult()
            .applyFlowableSchedulers(schedulersProvider)
    }

}
