package com.quadato.igs.module.announcement.ui.detail

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingActivity
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.quadato.igs.module.announcement.databinding.AnnouncementReceivedDetailActivityBinding
import dagger.android.AndroidInjection

/**
 * 接收情况: who accepted a sent announcement and who did not, one tab each. Started with the
 * announcement's "id".
 */
class AReceivedDetailActivity : BaseViewBindingActivity<AnnouncementReceivedDetailActivityBinding>() {

    /** The acceptFlag of each tab, in tab order, with its label. */
    private val states = listOf("1" to "已接收", "0" to "未接收")

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val id = intent.getStringExtra("id").orEmpty()
        binding.titleBar.setTitle("接收情况")
        binding.pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = states.size
            override fun getItem(position: Int): Fragment = AReceivedListFragment.newInstance(id, states[position].first)
        }
        ViewPager1Delegate.install(binding.pager, binding.tabLayout)
    }

    /**
     * Each page reports the counts of the whole announcement; the tabs and title show them.
     */
    fun showCounts(readCount: Int, unreadCount: Int, acceptedCount: Int, notAcceptedCount: Int) {
        (binding.tabLayout.getChildAt(0) as? TextView)?.text = "${states[0].second}($acceptedCount)"
        (binding.tabLayout.getChildAt(1) as? TextView)?.text = "${states[1].second}($notAcceptedCount)"
        binding.titleBar.setTitle("接收情况(已读$readCount 未读$unreadCount)")
    }
}
