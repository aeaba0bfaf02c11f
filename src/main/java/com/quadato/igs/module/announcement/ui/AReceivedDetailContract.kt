/*
 * Defines the contract for one announcement's receivers: loadReceivedDetails requests a page by
 * announcement id, state and page, and the view gets that page with read, unread, accepted and
 * not-accepted counts.
 */
package com.quadato.igs.module.announcement.ui

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import com.quadato.igs.module.announcement.data.Receiver
import com.uber.autodispose.ScopeProvider

interface AReceivedDetailContract {
    interface View : BaseView {
        fun showReceivers(data: ApiPage<Receiver>,readCount:Int ,unreadCount:Int,
                          acceptedCount:Int,notAcceptedCount:Int)
    }
    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun loadReceivedDetails(id: String, state: String, page: Int, providers: ScopeProvider)
    }
}
