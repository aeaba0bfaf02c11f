/*
 * Shows a meeting's receive status in three tabs: receive detail, unreported and reported. The
 * router injects the meeting id, org id and reminder flag before the tabs are built. `initData`
 * asks the presenter for contacts, and the presenter calls back `showReceiveContacts`, which hands
 * the list to each tab fragment by its type. The fragments call `updateUnreportedCount` and
 * `updateReportedCount` to rewrite the tab titles. Swipe-to-refresh reruns the same load, and the
 * presenter's loading callbacks drive the refresh spinner.
 */
package cn.quadato.igs.module.meeting.list.receive

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.module.meeting.R
import cn.quadato.igs.module.meeting.data.ReceiveContact
import cn.quadato.igs.module.meeting.list.ListContract
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.widget.PocketSwipeRefreshLayout
import cn.quadato.igs.ui.widget.TabLayoutIgs

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen

import dagger.android.AndroidInjection

import kotlin.jvm.JvmField

/**
 * 会议接收详情，含接收详情、未上报、已上报三个标签页
 */
@SensorsDataIgnoreTrackAppViewScreen
@Route(path = "/meeting/receive")
class MeetingReceiveActivity : BaseMVPActivity<ListContract.MeetingReceiveView, MeetingReceivePresenter>(),
    ListContract.MeetingReceiveView {

    /**
     * Filled in by `Router.injectInto` in `onCreate`; reading it earlier throws because it is
     * lateinit.
     */
    @Autowired(name = "id")
    lateinit var meetingId: String

    @Autowired(name = "orgId")
    lateinit var orgId: String

    @JvmField
    @Autowired(name = "sms_permission")
    var hasRemindPermission = false

    private lateinit var tabLayout: TabLayoutIgs

    private lateinit var viewPager: ViewPager
    private val fragments = mutableListOf<Fragment>()
    private var tabTitles = mutableListOf<String>()
    private lateinit var swipeRefreshLayout: PocketSwipeRefreshLayout
    override fun getLayoutId(): Int = R.layout.meeting_activity_list_receive_layout

    private fun initView() {
        tabLayout = findViewById(R.id.meeting_tab_receive)
        viewPager = findViewById(R.id.meeting_vp_receive)
        // With exactly three pages, a limit of 3 keeps every tab page alive while another is
        // shown.
        viewPager.offscreenPageLimit = 3
        swipeRefreshLayout = findViewById(R.id.meeting_swf_receive)
        // A pull reloads the whole contact list through the presenter, the same path used on first
        // open.
        swipeRefreshLayout.setOnRefreshListener { refreshData(this) }
    }

    private fun setupTab() {
        val receiveDetail = ReceiveFragment.newInstance(meetingId)
        val notReceivedDetail = NoReportFragment.newInstance(meetingId)
        val reportDetail = ReportedFragment.newInstance(meetingId)

        // The order of titles must match the order of fragments; the count updaters rewrite
        // indexes 1 and 2 by position.
        tabTitles.add("接收详情")
        tabTitles.add("未上报(0)")
        tabTitles.add("已上报(0)")

        fragments.add(receiveDetail)
        fragments.add(notReceivedDetail)
        fragments.add(reportDetail)

        viewPager.adapter = tabLayout.setupPageAdapter(supportFragmentManager, tabTitles, fragments)
        tabLayout.setupWithViewPager(viewPager)

        // Selecting a tab moves the pager to the same position.
        tabLayout.addOnTabSelectedListener(tabLayout.addListener { position -> viewPager.currentItem = position })

        tabLayout.updateSelectedTab(tabLayout.getTabAt(0))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before `super.onCreate` so the presenter exists before any view work uses
        // it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Must come before `setupTab`, which reads `meetingId` to build the fragments.
        Router.injectInto(this)
        initView()
        setupTab()
        initData()
    }

    fun initData() {
        presenter.loadReceiveContacts(meetingId, orgId)
    }

    override fun showReceiveContacts(data: List<ReceiveContact>) {
        // Each fragment type takes the same full list through its own method and does its own
        // filtering.
        fragments.forEach {
            if (it is NoReportFragment) {
                it.showContacts(data)
            } else if (it is ReportedFragment) {
                it.setContacts(data)
            } else if (it is ReceiveFragment) {
                it.updateContacts(data)
            }
        }
    }

    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }


    private fun refreshData(receiveActivity: MeetingReceiveActivity) {
        receiveActivity.initData()
    }

    fun updateUnreportedCount(sum: Int) {
        // For example, `sum` 5 turns the second title into "未上报(5)" and redraws every title.
        tabTitles[1] = "未上报($sum)"
        tabLayout.updateTitles(tabTitles)
    }

    fun updateReportedCount(num: Int) {
        tabTitles[2] = "已上报($num)"
        tabLayout.updateTitles(tabTitles)
    }
}
