/*
 * Retrofit definitions for the notice center endpoints: unread statistics, a paged list by notice
 * type, marking one notice read, and clearing all unread notices. Each call is a GET returning a
 * Flowable of the server's result envelope.
 */
package com.quadato.igs.module.api

import cn.quadato.igs.base.http.ApiEmptyResult
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.http.ApiResult

import com.quadato.igs.module.data.IgsNotification
import com.quadato.igs.module.data.NotificationUnRead

import io.reactivex.Flowable

import retrofit2.http.GET
import retrofit2.http.Query

interface NotificationApi {

    @GET("blade-im/v1/notice_center/statistics")
    fun fetchStatistics(): Flowable<ApiResult<NotificationUnRead>>

    /**
     * Page size defaults to 20, and a null isRead is left out of the query, so no read filter is
     * sent.
     */
    @GET("blade-im/v1/notice_center/list")
    fun fetchByType(
        @Query("current") current: Int,
        @Query("size") size: Int = 20,
        @Query("noticeType") noticeType: String,
        @Query("isRead") isRead: Int? = null,
        @Query("isListQuery") isListQuery: Boolean
    ): Flowable<ApiResult<ApiPage<IgsNotification>>>

    @GET("blade-im/v1/notice_center/read")
    fun markRead(
        @Query("noticeUserId") noticeUserId: String
    ): Flowable<ApiEmptyResult>

    @GET("blade-im/v1/notice_center/unread_clear")
    fun clearUnread(): Flowable<ApiEmptyResult>
}
