/*
 * Hosts two incoming document lists in a tabbed pager and passes searches to the pages already
 * created. onCreate injects dependencies and then builds the pager. loadSearchResults finds each
 * page by the tag the pager adapter gave it.
 */
package cn.quadato.igs.module.document.incoming.sign

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import cn.quadato.igs.module.document.DocSearchBaseActivity
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.helper.DocDispatchManager
import cn.quadato.igs.module.document.incoming.list.DocumentInComingListFragment
import cn.quadato.igs.ui.tablayout.ViewPager1Delegate

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.document_activity_register.*

@SensorsDataIgnoreTrackAppViewScreen
@Route(path = "/document/register")
class DocumentRegisterActivity : DocSearchBaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.document_activity_register
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger injection runs before super.onCreate, and ARouter injection runs after it but
        // before the pager is bound.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
       ARouter.getInstance().inject(this)

        bindView()
    }

    private fun bindView() {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page; the other page
        // stops at started.
        vpRegister.adapter = object : FragmentPagerAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment {
                // Page 0 lists category 7 and page 1 lists category 8; any other position would
                // also get 8.
                val category = if (position == 0) {
                   7
                } else {
                  8
                }
                return DocumentInComingListFragment.newInstance(category)
            }
            override fun getCount(): Int = 2
        }
        ViewPager1Delegate.bind(vpRegister, tabLayoutRegister)
    }

    override fun loadSearchResults() {
        // A null adapter gives a count of 0, so nothing is searched.
        val count = vpRegister.adapter?.count ?: 0
        // Each page is looked up by the FragmentPagerAdapter tag android:switcher:<pager
        // id>:<position>. A fragment that is not a DocumentInComingListFragment is skipped.
        for (i in 0 until count) {
            // Only pages the pager has already created are searched, so no page is created here; a
            // page created later reads the keyword when it loads.
            val fragment = supportFragmentManager.findFragmentByTag("android:switcher:${vpRegister.id}:$i") as? DocumentInComingListFragment
            fragment?.search()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // When an existing instance receives a new intent, it calls
        // DocDispatchManager.emitThirdThenFirst.
        DocDispatchManager.emitThirdThenFirst()
    }
}
