/*
 * Pages through a list of image paths with one ImagePreviewFragment per position, and only the
 * current page's fragment is resumed.
 */
package cn.quadato.igs.common.preview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PreviewPagerAdapter(fragmentManager: FragmentManager, val imageList: List<String>)
    : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return imageList.size
    }

    override fun getItem(position: Int): Fragment {
        return ImagePreviewFragment.newInstance(imageList[position])
    }
}
