/*
 * Screen with one switch for meeting SMS notices. onCreate shows a loading view and asks the
 * presenter for the stored state. The presenter answers with setSwitchState or showLoadError, and
 * a retry loads again. The listener is bound only after the state is applied. Switching on saves
 * at once; switching off asks for confirmation first.
 */
package cn.quadato.igs.module.meeting.setting

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.module.meeting.R
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.uber.autodispose.AutoDispose
import dagger.android.AndroidInjection

@Route(path = "/meeting/setting")
class MeetingSettingActivity : BaseMVPActivity<MeetingSettingContract.View, MeetingSettingPresenter>(), MeetingSettingContract.View {

	override fun getLayoutId(): Int = R.layout.meeting_activity_setting

	override fun getContentView(): View = findViewById<LinearLayoutCompat>(R.id.meeting_ll_content_layout)

	override fun onLoadingRetry() {
		super.onLoadingRetry()
		presenter.loadState()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// dagger-android expects activities to inject before super.onCreate.
		AndroidInjection.inject(this)
		super.onCreate(savedInstanceState)
		initData()
	}

	private fun initData() {
		showLoadingView()
		presenter.loadState()
	}

	private fun bindSwitchListener() {
		findViewById<SwitchCompat>(R.id.document_switch_sms_setting)
			.let {
				// checkedChanges emits the current value on subscribe. If that value is on,
				// saveState returns early because the state is unchanged. If it is off, the closed
				// state skips the dialog.
				it.checkedChanges()
					.`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider))
					.subscribe {
						if (it) {
							presenter.saveState(OPEN_VALUE)
						} else if (presenter.getCurrentState() != CLOSED_VALUE) {
							// 关闭前需确认
							MaterialDialog(this)
								.message(text = "关闭后将不再收到会议的短信通知")
								.positiveButton(text = "确定") { dialog ->
									presenter.saveState(CLOSED_VALUE)
									dialog.dismiss()
								}
								.negativeButton(text = "取消") {
									// Cancelling turns the switch back on. That change reaches
									// saveState(OPEN_VALUE), which does nothing because the stored
									// state is still open.
									findViewById<SwitchCompat>(R.id.document_switch_sms_setting).setChecked(true)
									it.dismiss()
								}
								.show()
						}
					}
			}
	}

	/**
	 * Any state other than CLOSED_VALUE shows as on, including the presenter's mapped 1.
	 */
	override fun setSwitchState(state: Int) {
		showContentView()
		findViewById<SwitchCompat>(R.id.document_switch_sms_setting)
			.setChecked(state != CLOSED_VALUE)
		bindSwitchListener()
	}

	override fun showLoadError(message: String?) {
		showErrorView(message)
	}

	companion object {
		const val CLOSED_VALUE = -1
		const val OPEN_VALUE = 1
	}

}
