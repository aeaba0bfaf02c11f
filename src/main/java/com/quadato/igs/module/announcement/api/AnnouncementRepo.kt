/*
 * Wraps each AnnouncementApi call in the same chain: unwrapResult turns a Flowable of ApiResult
 * into a Flowable of its payload type, and applyFlowableSchedulers applies the threads from the
 * injected SchedulersProvider. One instance exists per AnnouncementScope. The list methods take
 * only a page number, so the API's default page size of 20 always applies. Only receiveAffiche
 * reduces its response to a Boolean, through toBooleanResult.
 */
package com.quadato.igs.module.announcement.api

import cn.quadato.igs.base.extensions.applyFlowableSchedulers
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.http.toBooleanResult
import cn.quadato.igs.base.http.unwrapResult
import cn.quadato.igs.base.rx.SchedulersProvider
import com.quadato.igs.module.announcement.data.AnnouncementDetail
import com.quadato.igs.module.announcement.data.AnnouncementItem
import com.quadato.igs.module.announcement.data.AnnouncementReceiveBody
import com.quadato.igs.module.announcement.data.AnnouncementReceived
import com.quadato.igs.module.announcement.di.AnnouncementScope
import io.reactivex.Flowable
import javax.inject.Inject

@AnnouncementScope
class AnnouncementRepo @Inject constructor(
    private val announcementApi: AnnouncementApi,
    private val schedulersProvider: SchedulersProvider,
) {

    fun getCancelList(current: Int): Flowable<ApiPage<AnnouncementItem>> {
        return announcementApi.cancelList(current).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    /**
     * The request body is built from the id alone.
     */
    fun receiveAffiche(id: String): Flowable<Boolean> {
        return announcementApi.receiveAffiche(AnnouncementReceiveBody(id)).toBooleanResult().applyFlowableSchedulers(schedulersProvider)
    }

    /**
     * acceptFlag and afficheId pass straight through to the query, and size is left at the API
     * default of 20.
     */
    fun getReceiveConditionList(
        acceptFlag: String,
        afficheId: String,
        current: Int,
    ): Flowable<AnnouncementReceived> {
        return announcementApi.receiveConditionList(acceptFlag, afficheId, current).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun getReceiveDetail(id: String): Flowable<AnnouncementDetail> {
        return announcementApi.getReceiveDetail(id).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun getSendList(current: Int): Flowable<ApiPage<AnnouncementItem>> {
        return announcementApi.sendList(current).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun getSendDetail(id: String): Flowable<AnnouncementDetail> {
        return announcementApi.getSendDetail(id).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun getReceiveList(current: Int): Flowable<ApiPage<AnnouncementItem>> {
        return announcementApi.receiveList(current).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }
}
