/*
 * Hosts a pager of notification lists, one page per entry of readTypeKeys, with a tab strip tied
 * to the pager and a spinner that filters every page by read status. The spinner writes
 * readStatus, which new pages get at creation and attached NotificationFragment pages get through
 * reloadWithFilter. Clearing asks for confirmation before calling the presenter.
 * showReadState(true) marks attached pages read, and finishing the screen also tells the unread
 * service to mark all read.
 */
package com.quadato.igs.module

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPActivity
import cn.quadato.igs.service.NotificationCenterServiceProvider
import cn.quadato.igs.ui.widget.CommonHintDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.quadato.igs.module.notification.R
import com.quadato.igs.module.notification.databinding.ActivitiyNotificationHomeBinding
import com.quadato.igs.module.ui.NotificationContract
import com.quadato.igs.module.ui.NotificationFragment
import dagger.android.AndroidInjection
import kotlin.jvm.JvmField

/**
 * 通知中心的首页, fragment切换等
 */
@Route(path = "/notification/home")
class NotificationCenterHomeActivity : BaseViewBindingMVPActivity<ActivitiyNotificationHomeBinding, NotificationContract.View, NotificationHomePresenter>(), NotificationContract.View, AdapterView.OnItemSelectedListener {

    companion object {
        /**
         * Page keys in pager order: a page's position indexes this list, and its size sets the
         * page count.
         */
        val readTypeKeys = listOf(
            "",
            "quadato_bot_document",
            "quadato_bot_meeting",
            "quadato_bot_notice"
        )
    }

    /**
     * Filled by ARouter.inject in onCreate, and it may still be null after that, hence the safe
     * call in finish.
     */
    @Autowired(name = "/notification/service/unread")
    @JvmField
    var notificationUnReadService: NotificationCenterServiceProvider? = null

    // 0: 未读, 1: 已读
    private var readStatus: Int? = null
    /**
     * Spinner entries (all, read, unread). onItemSelected maps the chosen label back to
     * readStatus, so the texts there must match these.
     */
    private val filterLabels = arrayOf("全部", "已阅", "未阅")

    /**
     * Built lazily, so the dialog is only created when the clear button is first tapped.
     */
    private val clearConfirmDialog: CommonHintDialog by lazy {
        CommonHintDialog(this, "取消", "确定", "确定将所有未阅消息标为已阅？")
    }


    private fun initReadSpinner() {
        val adapter = ArrayAdapter(this, R.layout.notification_item_select, filterLabels)
        binding.readSpinner.prompt = "请选择阅读状态"
        binding.readSpinner.adapter = adapter
        binding.readSpinner.setSelection(0)
        binding.readSpinner.onItemSelectedListener = this
    }

    /**
     * Reaches only fragments the activity's fragment manager holds now. Pages not yet created are
     * skipped, and false does nothing.
     */
    override fun showReadState(showRead: Boolean) {
        if (showRead) {
            supportFragmentManager.fragments.forEach {
                if (it is NotificationFragment) {
                    it.markAllRead()
                }
            }
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.backIcon -> onBackPressed()
            binding.clearUnreadLayout -> {
                // The presenter's markRead is passed to the dialog's show as a callback rather
                // than being called at once.
                clearConfirmDialog.show { presenter.markRead(scopeProvider) }
            }
        }
    }

    override fun finish() {
        // Runs on every finish, including the one from the back icon, before the activity actually
        // finishes.
        notificationUnReadService?.markAllRead()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger injection comes before super.onCreate, so injected members are set before the
        // base class runs its onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Looks up this class's ARouter injector, which fills notificationUnReadService.
        ARouter.getInstance().inject(this)
        initReadSpinner()
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return readTypeKeys.size
            }

            override fun createFragment(position: Int): Fragment {
                // readStatus is read when the page is created, so a page built after a filter
                // change starts with the current filter.
                return NotificationFragment.newInstance(readTypeKeys[position], readStatus)
            }

        }
        // Keeps tab selection and pager position in step in both directions.
        ViewPager2Delegate.install(binding.pager, binding.tabLayout)
        setClickListeners(binding.clearUnreadLayout, binding.backIcon)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val label = filterLabels[position]
        // For example, position 2 gives 未阅 and readStatus 0, while position 0 gives 全部 and null.
        readStatus = when (label) {
            "已阅" -> 1
            "未阅" -> 0
            else -> null
        }
        // 切换筛选条件刷新所有NotificationFragment
        supportFragmentManager.fragments.forEach {
            // Only attached pages reload here. Later pages pick up readStatus in createFragment.
            if (it is NotificationFragment) {
                it.reloadWithFilter(readStatus)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // 什么都不做
    }

}
