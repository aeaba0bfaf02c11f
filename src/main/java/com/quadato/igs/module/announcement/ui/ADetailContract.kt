package com.quadato.igs.module.announcement.ui

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import com.quadato.igs.module.announcement.data.AnnouncementDetail
import com.uber.autodispose.ScopeProvider

/**
 * Contract between the announcement detail screen and its presenter. Each call takes a
 * ScopeProvider so that subscriptions end with that scope.
 */
interface ADetailContract {
    abstract class Presenter<T : View>(v: T) : cn.quadato.igs.base.component.BasePresenter<T>(v) {
        /**
         * 加载详情
         */
        abstract fun loadDetail(id: String, scopeProvider: ScopeProvider)

        /**
         * 标记已读
         */
        abstract fun markRead(id:String,accept: String, scopeProvider: ScopeProvider)
    }

    interface View : BaseView {

        fun showDetail(detail: AnnouncementDetail)

        fun showErrorMessage(message: String?)
        fun showWarning(message: String?)
        fun showEmptyView(message: String?)

        /**
         * accept is optional and defaults to null, so callers that only toggle the dialog can
         * leave it out.
         */
        fun onReceived(showDialog:Boolean,accept:String?=null)
    }
}
