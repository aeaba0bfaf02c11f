/*
 * Hosts the report list screen: a ViewPager with the received-reports tab first and the
 * sent-reports tab second, under a collapsing app bar and a pull-to-refresh layout. A pull
 * refreshes only the fragment on screen, and so does a resume after the received tab has signalled
 * a read status change. Pull-to-refresh works only while the app bar is fully expanded, and the
 * title shows only while it is collapsed. The presenter's loading state drives the refresh
 * spinner, and the screen reports its route path and title to analytics.
 */
package cn.quadato.igs.module.workbench.report.list

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPActivity
import cn.quadato.igs.module.workbench.databinding.WorkbenchActivityReportListBinding
import cn.quadato.igs.module.workbench.report.list.receive.ReportReceiveFragment
import cn.quadato.igs.module.workbench.report.list.send.ReportSendFragment
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildPageUrl
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.titlebar.TitleBar
import cn.quadato.igs.ui.widget.PocketSwipeRefreshLayout
import cn.quadato.igs.ui.widget.TabLayoutIgs
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import dagger.android.AndroidInjection
import org.json.JSONObject

@Route(path = "/desk/report")
class ReportListActivity : BaseViewBindingMVPActivity<WorkbenchActivityReportListBinding, ReportContract.ReportListView, ReportListPresenter>(), ReportContract.ReportListView, ScreenAutoTracker {

    private lateinit var helpTv: AppCompatTextView

    companion object {
        const val HELP_URL = "https://help-portal.example/h5/help/help-work-report"
    }

    /**
     * Set by the received tab when a read status changes; onResume consumes it, so returning to
     * the screen refreshes the visible tab once.
     */
    private var needRefresh: Boolean = false


    private lateinit var titleBar: TitleBar
    private lateinit var tabLayout: TabLayoutIgs
    private lateinit var viewPager: ViewPager
    private lateinit var swipeRefresh: PocketSwipeRefreshLayout
    /**
     * Index-aligned with tabTitles: position 0 is the received tab and 1 the sent tab.
     * refreshCurrentFragment looks fragments up by the pager's position.
     */
    private val fragments = mutableListOf<Fragment>()
    private val tabTitles = mutableListOf<String>()
    private lateinit var appBar: AppBarLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected fields are set before the base
        // activity's onCreate runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        initView()
        setupViewPager()

    }

    override fun onResume() {
        super.onResume()
        if(needRefresh){
            refreshCurrentFragment()
            needRefresh = false
        }

    }

    private fun initView(){
        helpTv = binding.help
        helpTv.clicks(scopeProvider).subscribe {
            Router.openBrowser(this, HELP_URL)
        }
        titleBar = binding.titleBar
        tabLayout = binding.tabLayout
        viewPager = binding.viewPager
        swipeRefresh = binding.refreshLayout


        // A pull reloads only the tab on screen; the other tab keeps its data until it is
        // refreshed itself.
        swipeRefresh.setOnRefreshListener{
            refreshCurrentFragment()

        }

        // 获取 AppBarLayout
        appBar = binding.appBarLayout
        appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            // Every layout of the bar reports its offset again, and a new title lays the bar out
            // again: the title is set only when the state changes, or the screen relays out forever.
            if (swipeRefresh.isEnabled == verticalOffset >= 0) return@addOnOffsetChangedListener
            // verticalOffset is 0 when the bar is fully expanded and negative as it collapses. At
            // -40, refresh is disabled and the title is shown; back at 0, refresh is enabled and
            // the title is cleared. A downward drag on a collapsed bar therefore expands it
            // instead of starting a refresh.
            swipeRefresh.isEnabled = verticalOffset >= 0
            if (swipeRefresh.isEnabled) {
                titleBar.setTitleText("")
            } else {
                titleBar.setTitleText("领导干部外出报备")
            }
        }


    }



    private fun setupViewPager() {
         // Only a flag is set here; the refresh itself waits for onResume.
         val receiveFragment = ReportReceiveFragment.newInstance().apply {
             setReadStatusUpdate(object :ReadStatusUpdate{
                 override fun onReadStatusChanged() {
                     needRefresh = true
                 }

             })

         }
        val sendFragment = ReportSendFragment.newInstance()

        // 设置标题
        tabTitles.add("我收到的")
        tabTitles.add("我发送的")

        // 添加Fragment
        fragments.add(receiveFragment)
        fragments.add(sendFragment)

        // 创建适配器
        viewPager.adapter  = tabLayout.setupPageAdapter(supportFragmentManager,tabTitles,fragments)

        // 将TabLayout与ViewPager联动
        tabLayout.setupWithViewPager(viewPager)
        // Selecting a tab moves the pager to that position, and the first tab is marked selected
        // at start.
        tabLayout.addOnTabSelectedListener(tabLayout.addListener { position ->
            viewPager.currentItem = position
        })
        tabLayout.updateSelectedTab(tabLayout.getTabAt(0))



    }

    interface ReadStatusUpdate{
        fun onReadStatusChanged()
    }


    override fun showLoading() {

        swipeRefresh.isRefreshing = true

    }

    override fun hideLoading() {

        swipeRefresh.isRefreshing = false
    }


    // 实现ScreenAutoTracker接口的getScreenUrl方法
    override fun getScreenUrl(): String {
        // Uses the same path as the @Route, so analytics pages match the router path.
        return buildPageUrl("/desk/report")
    }

    // 实现ScreenAutoTracker接口的getTrackProperties方法
    override fun getTrackProperties(): JSONObject {
        return buildScreenProperties("领导干部外出报备", "领导干部外出报备")
    }


    private fun refreshCurrentFragment() {
        val currentPosition = viewPager.currentItem
        // The pager position indexes fragments directly; for example, position 1 picks the send
        // fragment.
        val currentFragment = fragments[currentPosition]

        // Each fragment type declares its own refreshData, so the call is made per type; any other
        // fragment type is skipped.
        when (currentFragment) {
            is ReportReceiveFragment -> currentFragment.refreshData()
            is ReportSendFragment -> currentFragment.refreshData()
        }
    }
}
