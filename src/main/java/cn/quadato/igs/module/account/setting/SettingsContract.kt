/*
 * Declares the settings screen contract: a view type with no members of its own, and a presenter
 * base that must supply the app version string.
 */
package cn.quadato.igs.module.account.setting

import android.content.Context
import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView

/**
 * <pre>
 *     desc: 个人设置相关接口
 * </pre>
 */
interface SettingsContract {
    interface View : BaseView
    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {

        /**
         * 获取应用版本号
         */
        abstract fun getAppVersion(context: Context): String
    }

}
