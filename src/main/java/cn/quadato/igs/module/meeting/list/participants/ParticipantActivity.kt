/*
 * Hosts two tabs of meeting participants, a NoSignFragment and a SignFragment, both created with
 * the routed meeting id; the sign tab also gets the meeting time. Each fragment reports its item
 * count through DataUpdate, which rewrites that tab's title slot and refreshes the tab labels.
 * Pull-to-refresh asks every fragment to reload by calling onFirstViewCreated, and showLoading and
 * hideLoading drive the refresh spinner. In onCreate, router injection and initView must both
 * finish before setupTabs, which uses meetingId, meetingTime and tabLayout.
 */
package cn.quadato.igs.module.meeting.list.participants

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.module.meeting.R
import cn.quadato.igs.module.meeting.list.ListContract
import cn.quadato.igs.module.meeting.list.participants.nosign.NoSignFragment
import cn.quadato.igs.module.meeting.list.participants.sign.SignFragment
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.widget.PocketSwipeRefreshLayout
import cn.quadato.igs.ui.widget.TabLayoutIgs
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import dagger.android.AndroidInjection

@SensorsDataIgnoreTrackAppViewScreen
@Route(path = "/meeting/participant")
class ParticipantActivity : BaseMVPActivity<ListContract.ParticipantView, ParticipantPresenter>(), ListContract.ParticipantView {

    /**
     * Router.injectInto fills this field and the meeting time below; setupTabs passes them to the
     * fragments.
     */
    @Autowired(name = "id")
    lateinit var meetingId: String
    @Autowired(name = "meeting_time")
    lateinit var meetingTime: String

    private lateinit var tabLayout: TabLayoutIgs
    private lateinit var viewPager: ViewPager
    private lateinit var swipeRefreshLayout: PocketSwipeRefreshLayout

    /**
     * fragments and titles are parallel lists: index 0 is the no-sign tab and index 1 is the sign
     * tab.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    private val titles: MutableList<String> = mutableListOf()

    private fun initView() {
        swipeRefreshLayout = findViewById(R.id.meeting_swf_participant)
        // fragments is empty until setupTabs runs, so a refresh before then reloads nothing.
        swipeRefreshLayout.setOnRefreshListener {
            for (f in fragments) {
                if (f is NoSignFragment){
                    f.onFirstViewCreated()
                }else if (f is SignFragment){
                    f.onFirstViewCreated()
                }
            }
        }
        tabLayout = findViewById(R.id.meeting_tab_participant)
        viewPager = findViewById(R.id.meeting_vp_participant)
    }

    private fun setupTabs() {
        val noSignFragment = NoSignFragment.newInstance(meetingId)
        noSignFragment.setDataUpdateListener(object : DataUpdate{
            override fun onCountChanged(count: Int) {
                // Slot 0 exists only once setupTabs has added the titles below. For example, a
                // count of 5 gives the title with (5) in brackets.
                titles[0] = "未签到($count)"
                tabLayout.updateTitles(titles)
            }

        })
        val signFragment = SignFragment.newInstance(meetingId, meetingTime)
        signFragment.setDataUpdateListener(object : DataUpdate{
            override fun onCountChanged(count: Int) {
                titles[1] = "已签到($count)"
                tabLayout.updateTitles(titles)
            }

        })

        // Both titles start at 0 until each fragment reports its count.
        titles.add("未签到(0)")
        titles.add("已签到(0)")
        fragments.add(noSignFragment)
        fragments.add(signFragment)
        // The pager's pages come from titles and fragments in the same order, so tab index matches
        // fragment index.
        viewPager.adapter = tabLayout.setupPageAdapter(supportFragmentManager, titles, fragments)
        tabLayout.setupWithViewPager(viewPager)
        // Selecting a tab also moves the pager, which keeps the two in step.
        tabLayout.addOnTabSelectedListener(tabLayout.addListener {
            viewPager.setCurrentItem(it)
        })
        tabLayout.updateSelectedTab(tabLayout.getTabAt(0))
    }

    override fun getLayoutId(): Int = R.layout.meeting_activity_list_participant_layout

    /**
     * The base class receives the view pager, not the whole layout, as its content view.
     */
    override fun getContentView(): View {
        return findViewById(R.id.meeting_vp_participant)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        Router.injectInto(this)
        initView()
        setupTabs()
    }

    /**
     * The presenter's loading state is shown as the swipe layout's refresh spinner.
     */
    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    /**
     * Each tab fragment uses this callback to report its latest item count for its tab title.
     */
    interface DataUpdate{
        fun onCountChanged(count: Int)
    }
}
