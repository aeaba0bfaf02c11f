/*
 * Contract a presenter uses to drive a screen: messages, empty and loading states, and a scope for
 * async work.
 */
package cn.quadato.igs.base.component

import com.uber.autodispose.ScopeProvider

interface BaseView {
    fun showError(error: String?)
    fun showMessage(message: String)
    fun showEmptyView()
    fun hideLoading()
    fun showLoading()
    val scopeProvider: ScopeProvider
}
