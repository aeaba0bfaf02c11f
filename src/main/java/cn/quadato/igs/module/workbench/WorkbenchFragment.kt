package cn.quadato.igs.module.workbench

import android.annotation.SuppressLint
import android.content.Context

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingFragment
import cn.quadato.igs.core.ConfigManager
import cn.quadato.igs.core.data.DeskMenu
import cn.quadato.igs.core.data.DeskMenuType
import cn.quadato.igs.core.data.WorkBenchNotification
import cn.quadato.igs.module.workbench.databinding.WorkbenchFragmentHomeBinding
import cn.quadato.igs.module.workbench.menu.DeskMenuGovItemViewBinder2
import cn.quadato.igs.module.workbench.menu.DeskMenuNotifyItemViewBinder
import cn.quadato.igs.module.workbench.menu.DeskMenuPlatformItemViewBinder2
import cn.quadato.igs.router.Router
import cn.quadato.igs.service.HomeUnreadServiceProvider
import cn.quadato.igs.service.WorkbenchUnreadServiceProvider
import cn.quadato.igs.ui.IHomePage
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setGone

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import com.uber.autodispose.AutoDispose

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import timber.log.Timber

/**
 * 工作台：the home tab's grid of apps, in the sections the server's menus give
 * (ConfigManager.observeDeskMenus), with each app's unread count from the workbench summary and a
 * row of the notification centre's latest notifications.
 */
@Route(path = "/desk/home")
class WorkbenchFragment : BaseViewBindingFragment<WorkbenchFragmentHomeBinding>(), IHomePage {

    companion object {
        const val tabName = "工作台"
    }

    @Inject
    lateinit var configManager: ConfigManager

    private val adapter = MultiTypeAdapter()
    private val sections = mutableListOf<Any>()

    /** Unread counts by app alias, from the last summary. */
    private var unreadMap: Map<String, Int> = emptyMap()

    private var notifications: List<WorkBenchNotification> = emptyList()
    private var notificationUnread = 0

    private val unreadProvider: WorkbenchUnreadServiceProvider? by lazy {
        ARouter.getInstance().build("/workbench/service/unread").navigation() as? WorkbenchUnreadServiceProvider
    }

    /** The workbench tab's badge on the home navigation bar. */
    private val homeUnreadService: HomeUnreadServiceProvider? by lazy {
        ARouter.getInstance().build("/workbench/service/unread/notification").navigation() as? HomeUnreadServiceProvider
    }

    private val notificationCenter by lazy { Router.getNotificationCenterServiceProvider() }

    private val notifyBinder by lazy {
        DeskMenuNotifyItemViewBinder({ notificationUnread }, { notifications }, { Router.openNotificationHome() })
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun initViews() {
        binding.sessionTitle.text = tabName
        binding.moreIcon.setGone()
        binding.reminder.setGone()
        binding.qrScanIcon.clicks(untilDestroyScopeProvider).subscribe { Router.openScan() }
        binding.messageIcon.clicks(untilDestroyScopeProvider).subscribe { Router.openNotificationHome() }

        lifecycle.addObserver(notifyBinder)
        adapter.register(DeskMenu::class)
            .to(DeskMenuGovItemViewBinder2(), DeskMenuPlatformItemViewBinder2(), notifyBinder)
            .withKotlinClassLinker { _, item ->
                when (item.menuType) {
                    DeskMenuType.NOTIFY -> DeskMenuNotifyItemViewBinder::class
                    DeskMenuType.SYSTEM -> DeskMenuPlatformItemViewBinder2::class
                    else -> DeskMenuGovItemViewBinder2::class
                }
            }
        adapter.items = sections
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { refreshData() }

        observeMenus()
        observeNotifications()
    }

    override fun onResume() {
        super.onResume()
        // Reading a briefing, a report or a notice changes the counts, so they are asked again.
        loadSummary()
    }

    override fun refreshData() {
        configManager.loadMenus(untilDestroyScopeProvider)
        notificationCenter?.refreshNotifications()
        loadSummary()
    }

    private fun observeMenus() {
        configManager.observeDeskMenus()
            .map { menus ->
                // The config section holds the app's own settings, not apps to show.
                menus.filter { it.menuType != DeskMenuType.CONFIG && it.menuType != DeskMenuType.NONE }
                    .sortedBy { it.sort }
            }
            .observeOn(schedulersProvider.ui())
            .`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider))
            .subscribe({ showMenus(it) }, { Timber.e(it) })
    }

    private fun observeNotifications() {
        val center = notificationCenter ?: return
        center.observeNotifications()
            .observeOn(schedulersProvider.ui())
            .`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider))
            .subscribe({
                notifications = it.orEmpty()
                notifySectionChanged()
            }, { Timber.e(it) })
        center.observeUnreadCount()
            .observeOn(schedulersProvider.ui())
            .`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider))
            .subscribe({
                notificationUnread = it
                notifySectionChanged()
            }, { Timber.e(it) })
    }

    private fun loadSummary() {
        val provider = unreadProvider
        if (provider == null) {
            binding.refreshLayout.isRefreshing = false
            return
        }
        provider.observeUnreadMap()
            .`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider))
            .subscribe({
                binding.refreshLayout.isRefreshing = false
                applyUnread(it)
            }, {
                binding.refreshLayout.isRefreshing = false
                Timber.e(it)
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showMenus(menus: List<DeskMenu>) {
        menus.forEach { section ->
            section.menuList.forEach { menu -> unreadMap[menu.key]?.let { menu.unReadCount = it } }
        }
        sections.clear()
        sections.addAll(menus)
        adapter.notifyDataSetChanged()
    }

    /**
     * Sets each app's count and refreshes only the apps whose count changed (the payload is the
     * app's position in its section); the home tab shows the total.
     */
    private fun applyUnread(map: Map<String, Int>) {
        unreadMap = map
        sections.forEachIndexed { index, section ->
            (section as DeskMenu).menuList.forEachIndexed { position, menu ->
                val count = map[menu.key] ?: return@forEachIndexed
                if (menu.unReadCount != count) {
                    menu.unReadCount = count
                    adapter.notifyItemChanged(index, position)
                }
            }
        }
        homeUnreadService?.updateUnread(0, map.values.sum())
    }

    private fun notifySectionChanged() {
        val index = sections.indexOfFirst { (it as DeskMenu).menuType == DeskMenuType.NOTIFY }
        if (index >= 0) adapter.notifyItemChanged(index)
    }
}
