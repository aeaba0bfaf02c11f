/*
 * Declares the Retrofit endpoints for announcements: sent and received lists, their details, one
 * announcement's receive-status list, marking one as received, and a cancel list. Each call
 * returns a Flowable of the server result; list calls page by current with a default size of 20.
 */
package com.quadato.igs.module.announcement.api

import cn.quadato.igs.base.http.ApiEmptyResult
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.http.ApiResult
import com.quadato.igs.module.announcement.data.AnnouncementDetail
import com.quadato.igs.module.announcement.data.AnnouncementItem
import com.quadato.igs.module.announcement.data.AnnouncementReceiveBody
import com.quadato.igs.module.announcement.data.AnnouncementReceived
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AnnouncementApi {

    /**
     * The paths are relative, so Retrofit resolves them against the base URL of the instance that
     * creates this interface.
     */
    companion object {
        /**
         * 发出去的公告列表
         */
        private const val URL_SEND = "blade-desk/affiche/sendList"

        /**
         * 通知详情
         */
        //接收一
        private const val URL_RECEIVE_DETAIL =
            "blade-desk/affiche/receiveDetail"

        /**
         * Same id-based detail call as the receive detail, but for announcements the user sent.
         */
        private const val URL_SEND_DETAIL =
            "blade-desk/affiche/sendDetail"

        /**
         * 收到的公告列表
         */
        private const val URL_RECEIVE_LIST = "blade-desk/affiche/receiveList"

        /**
         * Path for the paged list that filters by acceptFlag for one announcement.
         */
        private const val URL_RECEIVED = "blade-desk/affiche/receiveConditionList"

        /**
         * 接受公告接口
         */
        private const val URL_RECEIVE = "blade-desk/affiche/receive"
        /**
         * Unlike the other paths, this constant is public and can be referenced outside the
         * interface.
         */
        const val URL_CANCEL_LIST = "blade-desk/affiche/cancelList"
    }

    /**
     * @param id 通知id
     */
    @GET(URL_RECEIVE_DETAIL)
    fun getReceiveDetail(@Query("id") id: String): Flowable<ApiResult<AnnouncementDetail>>

    /**
     * @param id 通知id
     */
    @GET(URL_SEND_DETAIL)
    fun getSendDetail(@Query("id") id: String): Flowable<ApiResult<AnnouncementDetail>>

    @GET(URL_RECEIVE_LIST)
    fun receiveList(
        @Query("current") current: Int,
        @Query("size") size: Int = 20
    ): Flowable<ApiResult<ApiPage<AnnouncementItem>>>

    @GET(URL_SEND)
    fun sendList(
        @Query("current") current: Int,
        @Query("size") size: Int = 20
    ): Flowable<ApiResult<ApiPage<AnnouncementItem>>>

    /**
     * This call pages with current and size like the other lists, but its result type is
     * AnnouncementReceived, not ApiPage.
     */
    @GET(URL_RECEIVED)
    fun receiveConditionList(
        @Query("acceptFlag") acceptFlag: String,
        @Query("afficheId") afficheId: String,
        @Query("current") current: Int,
        @Query("size") size: Int = 20
    ): Flowable<ApiResult<AnnouncementReceived>>

    /**
     * Sends the id inside AnnouncementReceiveBody as the request body, and the response carries no
     * data beyond ApiEmptyResult.
     */
    @POST(URL_RECEIVE)
    fun receiveAffiche(@Body body: AnnouncementReceiveBody): Flowable<ApiEmptyResult>


    @GET(URL_CANCEL_LIST)
    fun cancelList(
        @Query("current") current: Int,
        @Query("size") size: Int = 20
    ): Flowable<ApiResult<ApiPage<AnnouncementItem>>>
}
