/*
 * Serves a fixed list of fragments with a replaceable list of titles to a view pager. The behavior
 * flag lets only the current fragment reach the resumed state. Both lists are copied, so later
 * changes to the passed lists do not affect the adapter.
 */
package cn.quadato.igs.ui.widget

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabPageAdapter(fm: FragmentManager, titles: List<String>, items: List<Fragment>) :
    FragmentPagerAdapter(
        fm,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
    /**
     * The count comes only from this list. titles needs at least as many entries, or getPageTitle
     * throws.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    init {
        fragments.addAll(items)
        this.titles.addAll(titles)
    }

    /**
     * Does not notify observers, so the caller must call notifyDataSetChanged, as
     * TabLayoutIgs.updateTitles does.
     */
    fun updateTitles(title: List<String>) {
        titles.clear()
        titles.addAll(title)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
