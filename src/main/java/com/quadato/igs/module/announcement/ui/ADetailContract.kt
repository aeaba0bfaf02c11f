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
         * 加载详情; kind "0" is a received notice, any other a sent or cancelled one
         */
        abstract fun fetchDetail(kind: String, id: String, scopeProvider: ScopeProvider)

        /**
         * 接收通知
         */
        abstract fun receive(id: String, scopeProvider: ScopeProvider)
    }

    interface View : BaseView {

        fun updateView(announcementDetail: AnnouncementDetail)

        fun showErrorMessage(message: String?)
        fun showWarning(message: String?)
        fun showEmptyView(message: String?)

        /**
         * The message is optional and defaults to null, so a caller with nothing to say can
         * leave it out.
         */
        fun onReceived(received:Boolean,message:String?=null)

        /**
         * True while no detail has been shown yet.
         */
        fun isDetailEmpty(): Boolean
    }
}
