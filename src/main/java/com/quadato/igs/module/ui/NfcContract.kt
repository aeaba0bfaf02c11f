/*
 * Defines the view and presenter pair for a paged notification list: the presenter loads pages and
 * marks items read, then reports results back through the two view callbacks.
 */
package com.quadato.igs.module.ui

import cn.quadato.igs.ad.FeedAds
import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import com.quadato.igs.module.data.IgsNotification
import com.uber.autodispose.ScopeProvider

interface NfcContract {
  interface View : BaseView {
    /**
     * Receives one page of notifications paired with the feed ads fetched alongside it; page is
     * the requested page number.
     */
    fun showNotifications(
      datas: Pair<ApiPage<IgsNotification>, List<FeedAds>>,
      page: Int
    )

    fun updateReadState(read: Boolean,position: Int)
  }

  abstract class Presenter<N : View>(view: N) : BasePresenter<N>(view) {
    abstract fun loadNotifications(
      type: String,
      page: Int,
      filterId: Int?,
      scopeProvider: ScopeProvider
    )
    abstract fun loadReadStatus( noticeUserId: String,position: Int,scopeProvider: ScopeProvider)
  }
}
