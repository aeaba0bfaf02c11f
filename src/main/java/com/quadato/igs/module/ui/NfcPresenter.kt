/*
 * Turns the notification and ad repositories' reactive streams into view callbacks. Each load
 * subscribes with withFlowableLoading on the view and is disposed through the caller's
 * ScopeProvider. Results reach the view through private handlers, and load failures call
 * NotificationSA.showEmpty before the shared errorHandler.
 */
package com.quadato.igs.module.ui

import cn.quadato.igs.ad.AdRepo
import cn.quadato.igs.ad.FeedAds
import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiPage
import com.quadato.igs.module.NotificationSA
import com.quadato.igs.module.api.NotificationRepo
import com.quadato.igs.module.data.IgsNotification
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose
import io.reactivex.Flowable
import io.reactivex.rxkotlin.combineLatest
import javax.inject.Inject

class NfcPresenter @Inject constructor(
  view: NfcContract.View,
  private val notificationRepo: NotificationRepo,
  private val adRepo: AdRepo
) : NfcContract.Presenter<NfcContract.View>(view) {

  /**
   * combineLatest emits only after both sources have emitted, so the no-ad case supplies a single
   * empty list, letting the notification page through paired with no ads.
   */
  override fun loadNotifications(
    type: String,
    page: Int,
    filterId: Int?,
    scopeProvider: ScopeProvider
  ) {

    // Ads are only fetched for the unfiltered first page
    notificationRepo.fetchByType(type, filterId, page).combineLatest(
        if (type.isEmpty() && page == 1) adRepo.loadFeedAds(1) else Flowable.just(mutableListOf())
    ).withFlowableLoading(view).autoDispose(scopeProvider).subscribe({
      onNotificationsLoaded(page, it)
    }, {
      onLoadError(it)
    })
  }


  /**
   * The second argument is the list position of the item, passed unchanged to onReadStatusLoaded
   * so the view can refresh that row; the read flag is the value emitted by markRead.
   */
  override fun loadReadStatus(noticeUserId: String, page: Int, scopeProvider: ScopeProvider) {
    notificationRepo.markRead( noticeUserId).withFlowableLoading(view).autoDispose(scopeProvider)
        .subscribe({ onReadStatusLoaded(page, it) }, errorHandler)
  }

  private fun onNotificationsLoaded(
    page: Int,
    pair: Pair<ApiPage<IgsNotification>, List<FeedAds>>
  ) {
	  view?.showNotifications(pair, page)
  }

  private fun onLoadError(it: Throwable) {
	  NotificationSA.showEmpty()
    errorHandler.invoke(it)
  }

  private fun onReadStatusLoaded(position: Int,read:Boolean) {
	  view?.updateReadState(read, position)
  }
}
