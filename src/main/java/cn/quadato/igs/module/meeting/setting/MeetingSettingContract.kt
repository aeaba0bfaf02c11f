/*
 * MVP contract for the meeting notice setting. The presenter loads, saves and reports an Int
 * state, and the view shows that state or a load error.
 */
package cn.quadato.igs.module.meeting.setting

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView

interface MeetingSettingContract {

	interface View : BaseView {
		fun setSwitchState(state: Int)
		fun showLoadError(message: String?)
	}

	abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
		abstract fun getCurrentState(): Int
		abstract fun saveState(state: Int)
		abstract fun loadState()
	}
}
