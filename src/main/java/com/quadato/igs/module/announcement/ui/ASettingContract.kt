package com.quadato.igs.module.announcement.ui

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView

/**
 * Contract for a single on/off setting. loadSetting reports back through setSwitchChecked.
 */
interface ASettingContract {
    interface View : BaseView {
        fun setSwitchChecked(checked: Boolean)

        /** Asks the presenter for the stored state again. */
        fun loadSettingState()

        /** True until the first state has been shown. */
        fun canRefreshState(): Boolean

    }
    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun saveSetting(checked: Boolean)
        abstract fun loadSetting()

    }
}
