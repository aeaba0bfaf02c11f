/*
 * Pager adapter over a fixed fragment list: the count is the list size, getItem returns the stored
 * instance, and only the current page is resumed.
 */
package cn.quadato.igs.module.task.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TaskTabFragmentAdapter(fm: FragmentManager, private val fragments: List<Fragment>) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]
}
