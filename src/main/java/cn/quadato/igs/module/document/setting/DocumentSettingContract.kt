/*
 * Defines the screen's two roles: the presenter loads and saves an integer notice type, and the
 * view renders that type or a load error.
 */
package cn.quadato.igs.module.document.setting

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView

interface DocumentSettingContract {

    interface View : BaseView {
        fun setNoticeType(type: Int)

        fun showLoadError(message: String?)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {

        abstract val selectedType: Int

        abstract fun loadNoticeType()

        /**
         * opened marks a save caused by turning the switch on; the presenter uses it only to pick
         * the tracked event.
         */
        abstract fun saveNoticeType(noticeType: Int, opened: Boolean)
    }

}
