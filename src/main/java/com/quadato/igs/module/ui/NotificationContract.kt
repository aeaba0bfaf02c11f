/*
 * Declares a minimal contract: a view that displays a single read flag and a presenter whose only
 * action is a scoped initial load.
 */
package com.quadato.igs.module.ui

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import com.uber.autodispose.ScopeProvider

interface NotificationContract {
  interface View : BaseView {
    fun showReadState(readStatus: Boolean)
  }

  abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
    abstract fun loadInitialData(scopeProvider: ScopeProvider)
  }
}
