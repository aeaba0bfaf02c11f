/*
 * Defines the group rename round trip: modifyName takes a group id and the new name, and
 * onNameModified reports success along with that name.
 */
package com.quadato.igs.module.group

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import com.uber.autodispose.ScopeProvider

interface GroupNameModifyContract {
    interface View : BaseView {
        fun onNameModified(success: Boolean, name: String)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun modifyName(id: String, name: String, scopeProvider: ScopeProvider)
    }
}
