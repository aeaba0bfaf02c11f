/*
 * Hosts two tabs in a ViewPager2, one MeetingListFragment per title, linked to the tab layout by
 * ViewPager2Delegate. The floating create button opens MeetingCreateActivity and is handed to
 * every list fragment as fabBtnOwner.
 */
package cn.quadato.igs.module.meeting.receiving

import android.os.Bundle
import android.widget.TextView
import androidx.core.view.get
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingActivity
import cn.quadato.igs.module.meeting.databinding.MeetingActivityListBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.angcyo.tablayout.delegate2.ViewPager2Delegate

/**
 * The offline-meeting home that Router.openMeetingHome opens: the meetings the user is invited to
 * (type 0) and those the user created (type 1), one MeetingListFragment each, and the create button.
 */
@Route(path = "/meeting/home")
class MeetingListActivity : BaseViewBindingActivity<MeetingActivityListBinding>() {
  private val titles = listOf("我收到的", "我发起的")

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.tvTitle.text = "会议管理"
    binding.ivBack.setOnClickListener { finish() }
    binding.fabCreate.setOnClickListener { MeetingCreateActivity.start(this, true) }
    // Fragments that the fragment manager restores after recreation are not built through
    // createFragment, so they get the new fab button here.
    supportFragmentManager.fragments.filterIsInstance<MeetingListFragment>()
      .forEach { it.fabBtnOwner = binding.fabCreate }
    binding.vpContent.adapter = object : FragmentStateAdapter(this) {
      override fun createFragment(position: Int) =
        MeetingListFragment.newInstance(position).also { it.fabBtnOwner = binding.fabCreate }

      override fun getItemCount() = titles.size
    }
    ViewPager2Delegate.install(binding.vpContent, binding.tabLayout)
    // Sets the tab labels by index and skips children that are not TextViews; the tab layout needs
    // at least as many children as titles.
    titles.forEachIndexed { i, title -> (binding.tabLayout[i] as? TextView)?.text = title }
  }
}
