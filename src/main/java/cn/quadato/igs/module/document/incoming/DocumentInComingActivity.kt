/*
 * Shows five incoming-document list pages in a ViewPager linked to a tab layout, one
 * DocumentInComingListFragment per type code. A new intent sent to the running activity broadcasts
 * refresh signals through DocDispatchManager. A search is forwarded to each list page the pager
 * already holds.
 */
package cn.quadato.igs.module.document.incoming

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import cn.quadato.igs.module.document.DocSearchBaseActivity
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.helper.DocDispatchManager
import cn.quadato.igs.module.document.incoming.list.DocumentInComingListFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.document_activity_home_incoming.*

@Route(path = "/document/incoming")
@SensorsDataIgnoreTrackAppViewScreen
class DocumentInComingActivity : DocSearchBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // dagger-android requires activity injection before super.onCreate, so members are set
        // before any restored fragments attach.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        bindViewPager()
    }

    private fun bindViewPager() {
        // With this behavior, only the visible page reaches RESUMED, and the other pages the pager
        // keeps stay at STARTED.
        vpInComing.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                // Each tab shows the list for one document type code
                return DocumentInComingListFragment.newInstance(
                        when (position) {
                            // For example, position 3 gives code 12, and position 4, the last of
                            // the five pages, falls to else and gives 15.
                            0 -> 9
                            1 -> 10
                            2 -> 11
                            3 -> 12
                            else -> 15
                        }
                )
            }

            override fun getCount(): Int = 5
        }
        ViewPager1Delegate.install(vpInComing, tabLayoutInComing)
    }

    override fun getLayoutId(): Int = R.layout.document_activity_home_incoming

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Subscribed pages run their third callback, then their first.
        DocDispatchManager.emitThirdThenFirst()
    }

    override fun loadSearchResults() {
        // The tag matches the name FragmentPagerAdapter gives each page, built from the pager's
        // view id and the page index.
        for (index in 0 until (vpInComing.adapter?.count ?: 0)) {
            // Only pages the pager has already created are searched, shown or detached, so no
            // page is created here; a page created later reads the keyword when it loads.
            val fragment = supportFragmentManager.findFragmentByTag("android:switcher:${vpInComing.id}:$index")
            if (fragment is DocumentInComingListFragment) {
                fragment.search()
            }
        }
    }

}
