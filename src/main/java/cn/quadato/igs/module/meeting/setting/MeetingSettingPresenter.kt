/*
 * Loads and saves the current user's "meeting" notice flag through ContactRepo, mapping the
 * server's isOpen to -1 (closed) or 1 (open). loadState records the mapped value and hands it to
 * the view. saveState sends only real changes and updates currentState when the repo emits true,
 * then tracks an analytics event. Both subscriptions are bound to the view's scope through
 * AutoDispose.
 */
package cn.quadato.igs.module.meeting.setting

import android.annotation.SuppressLint
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.contact.ContactRepo
import cn.quadato.igs.module.contact.data.UserNoticePlayLoad
import cn.quadato.igs.sa.SaOnEvent
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

class MeetingSettingPresenter @Inject constructor(
	private val contactRepo: ContactRepo,
	private val userMe: UserMe,
	view: MeetingSettingContract.View
) : MeetingSettingContract.Presenter<MeetingSettingContract.View>(view) {

	/**
	 * Starts at 0, which matches neither -1 nor 1, so a save made before any load is not skipped.
	 */
	private var currentState: Int = 0

	@SuppressLint("CheckResult")
	override fun saveState(state: Int) {
		if (currentState == state) return
		UserNoticePlayLoad()
			.apply {
				type = "meeting"
				userId = userMe.id
				// -1 is sent as isOpen 0; any other state as 1.
				isOpen = if (state == -1) {
					0
				} else {
					1
				}
			}.let {
				contactRepo.saveAllNoticesByType(it)
					.withFlowableLoading(view)
					.`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
			}
			.subscribe({
				if (it) {
					currentState = state
					if (state == -1) {
						SaOnEvent("gtzw_setting_notice_meeting_closemsg").track2()
					} else {
						SaOnEvent("gtzw_setting_notice_meeting_openmsg").track2()
					}
				}
				view?.showMessage(if (it) "设置成功" else "设置失败,请重新尝试")
			}, {
				view?.showMessage("设置失败,请重新尝试")
			})
	}

	@SuppressLint("CheckResult")
	override fun loadState() {
		contactRepo.getAllNoticesByType("meeting", userMe.id)
			.map { r ->
				if (r.isEmpty() || r[0].isOpen != 0) {
					1
				} else {
					-1
				}
			}
			.withFlowableLoading(view)
			.`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
			.subscribe({ r ->
				currentState = r
				view?.setSwitchState(r)
			}, {
				view?.showLoadError(it.localizedMessage)
			})
	}

	override fun getCurrentState(): Int = currentState
}
