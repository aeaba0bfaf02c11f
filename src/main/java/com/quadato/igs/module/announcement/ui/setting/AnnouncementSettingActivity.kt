/*
 * Screen with a single switch for announcement notices; it loads the current state through the
 * presenter on creation and saves changes the user makes. A touch listener marks a change as
 * user-made, and only such changes reach settingSwitch, so values set by code are ignored. Turning
 * the switch on saves straight away. Turning it off first asks for confirmation, and puts the
 * switch back on if the user declines or cancels.
 */
package com.quadato.igs.module.announcement.ui.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPActivity

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.quadato.igs.module.announcement.databinding.AnnouncementActivitySettingBinding
import com.quadato.igs.module.announcement.ui.ASettingContract
import com.uber.autodispose.AutoDispose

import dagger.android.AndroidInjection

/**
 * 类描述：通知公告设置
 */
@Route(path = "/announcement/setting")
class AnnouncementSettingActivity :
    BaseViewBindingMVPActivity<AnnouncementActivitySettingBinding, ASettingContract.View, ASPresenter>(),
    ASettingContract.View {


    //当前switch开关是否被点击，判断是人为设置还是程序设置
    private var isSwitchCheckTouch = false
    /**
     * Becomes true once a state has been shown and is never reset; it chooses between the full
     * loading view and a progress dialog.
     */
    private var isSettingState = false


    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        binding.switcher.setOnTouchListener { v, event ->
            isSwitchCheckTouch = true
            // Returning false leaves the touch unconsumed, so the switch still toggles itself.
            false
        }
    }

    private fun settingSwitch(it: Boolean) {
        // Cleared first so that the rollback to checked in the dialog callbacks does not count as
        // a user change and reopen the dialog.
        isSwitchCheckTouch = false
        if (it) {
            //开启短信通知
            presenter.saveSetting(it)
        } else {

            MaterialDialog(this)
                .message(text = "关闭后将不再收到通知公告的短信通知")
                .positiveButton(text = "确定") { dialog ->
                    //确定
                    presenter.saveSetting(it)
                    dialog.dismiss()
                }
                .negativeButton(text = "取消") { dialog ->
                    //取消
                    binding.switcher.isChecked = true
                    dialog.dismiss()
                }
                .onCancel {
                    binding.switcher.isChecked = true
                }
                .show()
        }
    }

    override fun setSwitchChecked(isCheck: Boolean) {
        showContentView()
        isSettingState = true
        // The value is set before subscribing, because checkedChanges emits the current value at
        // once; with no touch flag set, that emission does not trigger a save.
        binding.switcher.isChecked = isCheck
        binding.switcher.checkedChanges()
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe {
                if (isSwitchCheckTouch) {
                    settingSwitch(it)
                }
            }
    }

    override fun loadSettingState() {
        presenter.loadSetting()
    }

    override fun canRefreshState(): Boolean {
        return !isSettingState
    }

    override fun showLoading() {
        // After the first state is shown, a progress dialog covers the visible content; before
        // that, the loading view is used.
        if (!canRefreshState()) {
            showProgressDialog()
        } else {
            super.showLoadingView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the presenter exists when loadSetting is called
        // below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        initView()
        presenter.loadSetting()
    }

}
