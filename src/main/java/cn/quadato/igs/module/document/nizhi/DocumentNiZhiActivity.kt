/*
 * Hosts the nizhi document home screen, which holds a four-tab pager of list fragments, a create
 * button and search inherited from the base search activity. setupViews builds the pager and its
 * tab strip once, during onCreate. A search reaches the tab fragments through the tags that
 * FragmentPagerAdapter gives them. When a new intent arrives at the running activity, nothing is
 * rebuilt and only DocDispatchManager is called.
 */
package cn.quadato.igs.module.document.nizhi

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import cn.quadato.igs.module.document.DocSearchBaseActivity
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.helper.DocDispatchManager
import cn.quadato.igs.module.document.navigateRegister
import cn.quadato.igs.module.document.nizhi.list.DocumentNiZhiListFragment
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.EmptyFragment
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.tablayout.ViewPager1Delegate

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.document_activity_home_nizhi.*

@SensorsDataIgnoreTrackAppViewScreen
@Route(path = "/document/nizhi")
class DocumentNiZhiActivity : DocSearchBaseActivity() {
    override fun getLayoutId(): Int = R.layout.document_activity_home_nizhi

    // Each page is found by the tag "android:switcher:<pager id>:<position>" that
    // FragmentPagerAdapter assigns. For example, page 2 of a pager whose id is 7 is tagged
    // "android:switcher:7:2".
    override fun loadSearchResults() {
        // Walks every page the adapter reports, so all tabs run the search.
        val count = vpNiZhi.adapter?.count ?: 0
        for (index in 0 until count) {
            // Only pages the pager has already created are searched, so no page is created here; a
            // page created later reads the keyword when it loads.
            val fragment = supportFragmentManager.findFragmentByTag("android:switcher:${vpNiZhi.id}:$index") as? DocumentNiZhiListFragment
            fragment?.search()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, which is the order dagger-android requires for
        // activities.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        setupViews()
    }

    private fun setupViews() {
        fab_create_button.clicks(untilDestroyScopeProvider).subscribe {
            Router.navigateRegister(this, 1005)
        }
        // With this behavior, only the visible tab is resumed, and the other created pages stay
        // started.
        vpNiZhi.adapter = object : FragmentPagerAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> DocumentNiZhiListFragment.newPendingFragment()
                    1 -> DocumentNiZhiListFragment.newProcessedFragment()
                    2 -> DocumentNiZhiListFragment.newFinishedFragment()
                    3 -> DocumentNiZhiListFragment.newReturnedFragment()
                    else -> EmptyFragment()
                }
            }

            override fun getCount(): Int = 4
        }
        ViewPager1Delegate.bind(vpNiZhi, tabLayoutNiZhi)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        DocDispatchManager.emitSecondThenFirst()
    }
}
