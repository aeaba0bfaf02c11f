package cn.quadato.igs.module.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.quadato.igs.core.ConfigManager
import cn.quadato.igs.module.hybrid.HybridWebFragment
import cn.quadato.igs.router.Router
import cn.quadato.igs.service.TalkServiceProvider
import cn.quadato.igs.ui.EmptyFragment
import cn.quadato.igs.ui.IHomePage
import cn.quadato.igs.ui.widget.HomeNavigationBar
import com.quick.jsbridge.bridge.HybridParams
import timber.log.Timber
import unnamed.AccountMenu
import unnamed.ContactMenu
import unnamed.MessageMenu
import unnamed.TalkMenu
import unnamed.TimelineMenu
import unnamed.WorkbenchMenu
import java.util.LinkedList

/**
 * Tabs come from the config at construction; only the Talk and Timeline tabs can be added or
 * removed later.
 */
class HomePagerAdapterRefactor(
        val fragmentManager: FragmentManager,
        private val viewPager: ViewPager,
        private val configManager: ConfigManager,
        private val talkService: TalkServiceProvider
) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), HomeNavigationBar.NavigationListener {
    // Store a pair of key and fragment objects
    private val tabs: LinkedList<Pair<String, Fragment>> = LinkedList()

    // Populate the fragments list with the respective fragments based on the tab keys from the ConfigManager object
    init {
        // Unknown keys still get a tab with an EmptyFragment, so tab count always equals the
        // number of configured keys.
        tabs.addAll(configManager.loadHomeTabs().map { key ->
            createTab(key)
        })
    }

    private fun createTab(key: String): Pair<String, Fragment> {
        return when (key) {
            MessageMenu.moduleKey -> key to Router.getImHomeFragment()
            WorkbenchMenu.moduleKey -> key to Router.getDeskHomeFragment()
            ContactMenu.moduleKey -> key to Router.getContactHomeFragment()
            TimelineMenu.moduleKey -> key to Router.getTimelineHomeFragment()
            // Talk is the only tab built fresh per call; re-adding it creates a new web fragment.
            TalkMenu.moduleKey -> key to HybridWebFragment.newInstance(
                    HybridParams(configManager.getTalkEntryUrl(), false, false, 0, 0, true, "zk" == "zk"))
            AccountMenu.moduleKey -> key to Router.getAccountHomeFragment()
            else -> key to EmptyFragment()
        }
    }

    // A helper method to remove a fragment based on its key
    private fun removeTab(tabKey: String): Int {
        return if (tabKeys.contains(tabKey)) {
            val tab = tabs.firstOrNull { it.first == tabKey }
            if (tab != null) {
                val index = tabs.indexOf(tab)
                tabs.remove(tab)
                removeFragment(tab.second)
                // Notified after the list changes, so getItemPosition returns POSITION_NONE for
                // the removed fragment and the pager drops it.
                notifyDataSetChanged()
                index
            } else {
                -1
            }
        } else {
            -1
        }
    }

    // A helper method to remove a fragment from the FragmentManager
    private fun removeFragment(fragment: Fragment) {
        // Failures are logged and swallowed, so the tab list stays updated even if the fragment
        // removal fails.
        try {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    // Override to return the number of tabs in the adapter
    override fun getCount(): Int {
        return tabs.size
    }

    // Override to get the fragment object for a tab at a specific position
    override fun getItem(position: Int): Fragment {
        return tabs[position].second ?: EmptyFragment()
    }

    // Override to get the item ID based on the key of the fragment object at a specific position
    override fun getItemId(position: Int): Long {
        // The ID comes from the key, not the position, so fragments keep their identity when tabs
        // shift after an insert or removal.
        return tabKeys[position].hashCode().toLong()
    }

    // Override to get the position of the fragment object if it's in the fragments list, otherwise return POSITION_NONE
    override fun getItemPosition(`object`: Any): Int {
        // Matched by identity of the stored fragment; anything not in the list reports
        // POSITION_NONE and gets rebuilt.
        val index = tabs.indexOfFirst { it.second == `object` }
        return if (index < 0) PagerAdapter.POSITION_NONE else index
    }

    // A method to remove the "Talk" tab from the adapter
    fun removeTalkTab(): Int = removeTab(TalkMenu.moduleKey)

    // A method to add the "Talk" tab to the adapter
    fun addTalkTab() {
        // Talk is inserted just before Account, so an unchanged key order keeps IDs stable.
        if (!tabKeys.contains(TalkMenu.moduleKey)) {
            // Find the index of AccountMenu.moduleKey in the tabs list
            val accountPosition = tabs.indexOfFirst { it.first == AccountMenu.moduleKey }
            // If the accountPosition is greater than 0, add TalkMenu.moduleKey at accountPosition
            if (accountPosition > 0) {
                tabs.add(accountPosition, createTab(TalkMenu.moduleKey))
                notifyDataSetChanged()
            }
        } else {
            // 如果已经包含了TalkMenu.moduleKey 并且类型为HybridWebFragment，调用reload()方法
            val talkFragment = findFragment(TalkMenu.moduleKey)
            if (talkFragment is HybridWebFragment) {
                talkFragment.reload(talkService.getTalkKey())
            }
        }
    }

    fun removeTimelineTab(): Int = removeTab(TimelineMenu.moduleKey)
    fun addTimelineTab() {
        if (!tabKeys.contains(TimelineMenu.moduleKey)) {
            // Find the index of ContactMenu.moduleKey in the tabs list
            val index = tabs.indexOfFirst { it.first == ContactMenu.moduleKey }
            // If the contact tab exists, add TimelineMenu.moduleKey right after it
            val pair = createTab(TimelineMenu.moduleKey)
            // When Contact is missing, index is -1 and Timeline is not added.
            if (index in 0 until tabs.size) {
                // Inserted right after Contact, for example Contact at 1 gives Timeline at 2.
                tabs.add(index + 1, pair)
                notifyDataSetChanged()
            }
        }
    }

    fun hasTimelineTab(): Boolean {
        return tabKeys.contains(TimelineMenu.moduleKey)
    }

    fun hasTalkTab(): Boolean {
        return tabKeys.contains(TalkMenu.moduleKey)
    }

    /**
     * Throws for a position outside the tab list.
     */
    fun isTalkTab(position: Int): Boolean {
        return tabKeys[position] == TalkMenu.moduleKey
    }

    // A method to find the fragment object for a specific tab key
    fun findFragment(tabKey: String): Fragment? {
        return tabs.firstOrNull { it.first == tabKey }?.second
    }

    // The list of tab keys
    val tabKeys: List<String>
        get() = tabs.map { it.first }

    override fun onItemClick(position: Int) {
        // The jump is not animated, so pages in between are not shown.
        viewPager.setCurrentItem(position, false)
        // 获取当前选中的Fragment对象，如果实现了IHomePage接口，调用refreshData()方法
        val selectedFragment = tabs[position].second
        if (selectedFragment is IHomePage) {
            selectedFragment.refreshData()
        }
        // 如果是TalkTab，重置talkService
        if (isTalkTab(position)) {
            // Resetting happens on every tap of the Talk tab, including a tap on the tab already
            // selected.
            reloadTalkService()
        }
    }

    private fun reloadTalkService() {
        talkService.reset()
    }
}
