/*
 * Opens a two-tab pager that splits a list of users into those whose isSign equals 1 and all
 * others. start passes the users in the intent, onCreate groups them into usersByStatus, and
 * setupViewPager builds one MTFragment per group and labels each tab with its group's size.
 */
package cn.quadato.igs.module.meeting.list.attend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.core.view.get
import androidx.viewpager2.adapter.FragmentStateAdapter

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingActivity
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.meeting.databinding.MeetingAttendStatusActivityBinding

import com.angcyo.tablayout.delegate2.ViewPager2Delegate

import dagger.android.AndroidInjection

class MeetAttendActivity : BaseViewBindingActivity<MeetingAttendStatusActivityBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, users: ArrayList<UserInformation>) {
            Intent(context, MeetAttendActivity::class.java).apply {
                putParcelableArrayListExtra("users",users)
            }.run { context.startActivity(this) }
        }
        const val TAB_UNRECEIVED = 0
        const val TAB_RECEIVED = 1
    }

    /**
     * Keyed by isSign == 1; a group with no users has no key, hence the empty-list fallbacks.
     */
    private var usersByStatus = mapOf<Boolean, List<UserInformation>>()
    private fun setupViewPager() {
        val unsignedUsers = usersByStatus[false] ?: emptyList()
        val signedUsers = usersByStatus[true] ?: emptyList()
        binding.vpContent.apply {
            adapter = object : FragmentStateAdapter(this@MeetAttendActivity) {
                override fun createFragment(position: Int) =
                    if (position == TAB_UNRECEIVED) {
                        MTFragment.newInstance(ArrayList(unsignedUsers))
                    } else {
                        MTFragment.newInstance(ArrayList(signedUsers))
                    }
                override fun getItemCount() = 2
            }
            // Equals the page count, 2, so both pages stay alive once created.
            offscreenPageLimit = adapter?.itemCount ?: 0
        }
        // Links the pager to the tab layout, then writes counts into the first two tab children;
        // users with isSign 1, 0, 0 give 2 on the unreceived tab and 1 on the received tab. A
        // child that is not a TextView keeps its text.
        ViewPager2Delegate.install(binding.vpContent, binding.tabLayout)
        (binding.tabLayout[TAB_UNRECEIVED] as? TextView)?.text = "未接收(${unsignedUsers.size})"
        (binding.tabLayout[TAB_RECEIVED] as? TextView)?.text = "已接收(${signedUsers.size})"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, as dagger-android expects.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val users = intent?.getParcelableArrayListExtra<UserInformation>("users") ?: ArrayList<UserInformation>()
        usersByStatus = users.groupBy { it.isSign == 1 }
        setupViewPager()
    }
}
