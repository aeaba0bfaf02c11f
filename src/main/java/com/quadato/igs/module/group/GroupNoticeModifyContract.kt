/*
 * Defines the group notice update round trip: modifyNotice takes a group id and the notice text,
 * and onNoticeModified reports success along with that text.
 */
package com.quadato.igs.module.group

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import com.uber.autodispose.ScopeProvider

interface GroupNoticeModifyContract {

    interface View : BaseView {
        fun onNoticeModified(success: Boolean, notice: String)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun modifyNotice(id: String, notice: String, scopeProvider: ScopeProvider)
    }

}
