/*
 * Hosts the video meeting list screen: a pager with an agenda fragment and an ended fragment, a
 * help link, pull-to-refresh and a create button that configured menus control. onCreate injects
 * fields, then attaches the video meeting SDK handler, subscribes to its events, loads menus, sets
 * up views and builds the fragments, in that order. SDK callbacks reload the fragment lists or ask
 * the presenter to load meeting users, and the result returns through showUsers. The refreshing
 * flag is shared by the refresh listener and the showLoading and hideLoading overrides, so loading
 * shows on the swipe spinner instead of the base loading view. fragments and tabTitles are filled
 * in the same order and indexed by pager position.
 */
package cn.quadato.igs.module.meeting.video.list

import android.os.Bundle
import androidx.fragment.app.Fragment
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.R
import cn.quadato.igs.base.component.BaseFragment
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPActivity
import cn.quadato.igs.base.extensions.isActivityActive
import cn.quadato.igs.core.ConfigManager
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.meeting.MeetingSAManager
import cn.quadato.igs.module.meeting.VideoMeetingManager
import cn.quadato.igs.module.meeting.databinding.MeetingActivityVideoListBinding
import cn.quadato.igs.module.meeting.openVideoMeetingSubmitWithData
import cn.quadato.igs.module.meeting.video.data.MeetingVideoCreate
import cn.quadato.igs.module.meeting.video.data.MeetingVideoCreateWrapper
import cn.quadato.igs.module.meeting.video.list.agenda.MeetingAgendaFragment
import cn.quadato.igs.module.meeting.video.list.end.MeetingEndFragment
import cn.quadato.igs.module.meeting.video.list.widget.VideoMeetingCreateMenu
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.SaOnEvent
import cn.quadato.igs.sa.buildPageUrl
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.sa.trackViewScreen2
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setVisibleIf
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.uber.autodispose.autoDispose
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.json.JSONObject
import unnamed.VideoMeetingMenu
import unnamed.VmLargeCreateMenu
import unnamed.VmSmallCreateMenu

@Route(path = "/video_meeting/home")
class MeetingVideoListActivity : BaseViewBindingMVPActivity<MeetingActivityVideoListBinding, MeetingVideoListContract.VideoMeetingListView, MeetingVideoListPresenter>(),
        MeetingVideoListContract.VideoMeetingListView, ScreenAutoTracker {
    companion object {
        const val pageTitle = "视频会议列表"
        const val helpUrl = "https://gov-portal.example/h5/help/help-video-meeting"
    }

    // 刷新
    private var refreshing = false

    /**
     * Supplies the real name and token passed to enterMeeting2 in showUsers.
     */
    @Inject
    lateinit var userMe: UserMe

    /**
     * Source of the module menus that decide whether the create button shows and which entries it
     * offers.
     */
    @Inject
    lateinit var configManager: ConfigManager

    // 创建会议菜单
    private val vmCreateMenu by lazy {
        // Lazy, so the menu is built on first access: a create button click or the isShowing check
        // in the first SDK callback. The callback opens the submit page with a new
        // MeetingVideoCreate of the chosen type, then tracks the create event.
        VideoMeetingCreateMenu(this) { meetingType ->
            val meetingVideoCreate = MeetingVideoCreate(vmType = meetingType)
            Router.openVideoMeetingSubmitWithData(MeetingVideoCreateWrapper(meetingVideoCreate))
            // 埋点
            val event = SaOnEvent("AppV_ConferenceCreate")
            event.current_page = pageTitle
            event.track2()
        }
    }

    // 页面 fragment
    private val fragments: MutableList<Fragment> = ArrayList()

    // fragment 标题
    private var tabTitles: MutableList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so userMe and configManager are set before anything below
        // reads them.
        AndroidInjection.inject(this)
        super.onCreate(null)
        Router.injectInto(this)

        VideoMeetingManager.attachEventHandler(application, this) // 初始化 视频会议sdk
        // fragments is still empty here, so the forEach loops in these handlers do nothing until
        // initFragments fills the list.
        observeVmSdk()  // 监听创建及功能
        subscribeMenus() // 加载会议按钮
        initView() // 视图
        initFragments() // fragments
    }

    override fun onResume() {
        super.onResume()
    }

    // region 视频会议事件
    private fun observeVmSdk() {
        // Callbacks are bound to the destroy scope and stop when the activity is destroyed; the
        // first one closes the create menu and reloads the first page of both lists.
        VideoMeetingManager.observeEventsByType(untilDestroyScopeProvider, schedulersProvider,
            {
                if (vmCreateMenu.isShowing) vmCreateMenu.dismiss() // 关闭菜单
                fragments.forEach { // 刷新会议列表
                    when (it) {
                        is MeetingAgendaFragment -> it.loadFirstPage()
                        is MeetingEndFragment -> it.loadFirstPage()
                    }
                }
            }, { event ->
                if (isActivityActive()) {
                    // On success, status "3" reloads only that meeting in the agenda list; any
                    // other status loads users with isCreate true, which makes showUsers enter the
                    // meeting.
                    if (event.isSuccess) {
                        // 状态为 "3" 时只刷新日程列表中的该会议
                        if (event.meetingStatusOrEmpty == "3") fragments.forEach { (it as? MeetingAgendaFragment)?.loadMeetingAgenda(event.meetingIdOrEmpty) }
                        else presenter.loadMeetingUsers(event.meetingIdOrEmpty, event.userIdOrEmpty, true, untilDestroyScopeProvider)
                    } else {
                        // On failure the loading state ends before the error shows, whether it is
                        // the spinner or the base view.
                        hideLoading(); showError(event.msgOrEmpty) }
                }
            },
            onMeetingEnd = { event ->
                if (event.isSuccess) fragments.forEach { (it as? MeetingAgendaFragment)?.loadMeetingAgenda(event.meetingIdOrEmpty) }
                else { hideLoading(); showError(event.msgOrEmpty) }
            },
            onMeetingCreate = {
                presenter.loadMeetingUsers(it.meetingIdOrEmpty, it.userIdOrEmpty, false, untilDestroyScopeProvider)
            },
            onRawEvent = {
                hideLoading() // 这里只处理失败
                if (!it.isSuccess) {
                    // Raw events always end loading; only failed ones are tracked and shown as a
                    // message.
                    MeetingSAManager.trackConferenceDetailFailed(it.meetingIdOrEmpty)
                    showMessage(it.msgOrEmpty)
                }
            })
    }
    // endregion

    // show small create / large create button or both
    private fun updateCreateButton(hasSmall: Boolean, hasLarge: Boolean) {
        // The button is hidden only when neither the small nor the large variant is allowed.
        binding.fabCreate.setVisibleIf(hasSmall || hasLarge)
        binding.fabCreate.clicks(untilDestroyScopeProvider).subscribe {
            // The flags captured from this call decide which variants the menu offers.
            vmCreateMenu.showWithVisibility(hasSmall, hasLarge)
        }
    }

    // 帮助，下拉刷新; 标题栏滚动到底部，只有标题
    private fun initView() {
        // 帮助
        binding.meetingVideoListHelp.clicks(untilDestroyScopeProvider).subscribe {
            // The help screen view is tracked before the help page opens.
            trackViewScreen2("帮助中心.视频会议", buildScreenProperties("帮助中心.视频会议", "帮助中心.视频会议"))
            Router.openUri(this, helpUrl)
        }
        // 修改刷新控件样式
        binding.refreshLayout.setColorSchemeResources(R.color.basePrimaryColor)
        // 刷新控件事件
        binding.refreshLayout.setOnRefreshListener {
            // The flag routes the next showLoading and hideLoading calls to the swipe spinner.
            refreshing = true // 设置刷新标记
            refreshCurrentFragment() // 刷新当前标签子 fragment
        }
        // 应用栏布局滚动状态监听，只有在顶部才可以刷新
        binding.appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            binding.refreshLayout.isEnabled = verticalOffset >= 0
            // The title shows only when the app bar has scrolled up and refresh is off: an offset
            // of -40 shows it, 0 hides it.
            binding.tvMeetingTitle.setVisibleIf(!binding.refreshLayout.isEnabled)
        }
    }

    // 获取“创建”菜单
    private fun subscribeMenus() {
        // Results are handled on the UI thread because they change views.
        configManager.observeModuleMenus(VideoMeetingMenu.moduleKey).observeOn(schedulersProvider.ui())
            .autoDispose(untilDestroyScopeProvider).subscribe({
                val smallMenu = it.firstOrNull { it.key == VmSmallCreateMenu.entryKey }
                val largeMenu = it.firstOrNull { it.key == VmLargeCreateMenu.entryKey }
                // With neither key configured, or on the error path, only the small variant is
                // offered; a small entry with permission but isEnabled false counts as not
                // allowed.
                if (smallMenu == null && largeMenu == null) updateCreateButton(true, false)
                else updateCreateButton(smallMenu?.let { it.hasPermission && it.isEnabled } ?: false, largeMenu?.let { it.hasPermission && it.isEnabled } ?: false)
            }, { updateCreateButton(true, false) })
    }

    // 刷新当前子 fragment 的会议列表
    private fun refreshCurrentFragment() {
        // The pager position indexes fragments directly: 0 is the agenda fragment and 1 the ended
        // one.
        val currentItem = binding.vpContent.currentItem
        when (val currentFragment = fragments[currentItem]) {
            is MeetingAgendaFragment -> currentFragment.loadFirstPage()
            is MeetingEndFragment -> currentFragment.loadFirstPage()
        }
    }

    // 创建子 fragment
    private fun initFragments() {
        val agendaFragment = MeetingAgendaFragment.newInstance()
        val endFragment = MeetingEndFragment.newInstance()

        // Titles and fragments are added in matching order, so title i labels fragment i.
        tabTitles.add("会议日程")
        tabTitles.add("已结束")

        fragments.add(agendaFragment)
        fragments.add(endFragment)

        // 适配器
        binding.vpContent.adapter = binding.tabLayout.setupPageAdapter(supportFragmentManager, tabTitles, fragments)
        // 子 fragment 和标签连接
        binding.tabLayout.setupWithViewPager(binding.vpContent)
        // 监听切换
        binding.tabLayout.addOnTabSelectedListener(binding.tabLayout.addListener {
            // Selecting a tab moves the pager to that index.
            binding.vpContent.currentItem = it
        })
        // 更新标签
        binding.tabLayout.updateSelectedTab(binding.tabLayout.getTabAt(0))
    }

    // 创建时进入会议，否则只更新用户映射
    override fun showUsers(data: List<UserInformation>, userId: String, isCreate: Boolean) {
        // isCreate is true from the success path of the second event handler and false from
        // onMeetingCreate, which only updates the user map.
        if (isCreate) {
            // vmType and userRole come from the agenda fragment at index 0, falling back to "" if
            // that cast fails.
            VideoMeetingManager.enterMeeting2(userId, userMe.realName, userMe.getRongTokenOrEmpty(), data,
                    (fragments[0] as? MeetingAgendaFragment)?.vmType ?: "",
                    (fragments[0] as? MeetingAgendaFragment)?.userRole ?: "")
        } else
            VideoMeetingManager.updateImIdUserIdMap(userId, data)
    }

    override fun hideLoading() {
        // The flag is cleared only here, so later loads go back to the base loading view.
        if (refreshing) {
            binding.refreshLayout.isRefreshing = false
            refreshing = false
        } else super.hideLoading()
    }

    override fun showLoading() {
        // The flag is left set so the matching hideLoading also stops the spinner.
        if (refreshing) {
            binding.refreshLayout.isRefreshing = true
        } else super.showLoading()
    }

    /**
     * The same pageTitle is passed as both screen property arguments.
     */
    override fun getTrackProperties(): JSONObject = buildScreenProperties(pageTitle, pageTitle)

    /**
     * The screen URL uses the same path as the route.
     */
    override fun getScreenUrl(): String = buildPageUrl("/video_meeting/home")
}
