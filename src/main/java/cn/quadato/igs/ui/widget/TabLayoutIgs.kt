/*
 * Extends TabLayout to draw each tab through an inflated custom view, switching its text
 * appearance and underline view between selected and unselected looks. The topTitle attribute,
 * read once at construction, picks which of two item layouts and style pairs is used. addListener
 * builds a listener that reports the tab position to a callback and restyles tabs, and the caller
 * registers it. setupPageAdapter creates and keeps a TabPageAdapter, and it must run before
 * getFragment or updateTitles.
 */
package cn.quadato.igs.ui.widget

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cn.quadato.igs.ui.R
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import com.google.android.material.tabs.TabLayout

class TabLayoutIgs @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : TabLayout(context, attributeSet) {

    private val res: Resources
    private var topTitle = false

    /**
     * Set only by hideIndicator and never reset. Once set, selected tabs also hide their
     * underline.
     */
    private var indicatorHidden = false

    init {
        res = context.getResources()
        if (attributeSet != null) {
            // Recycled in finally even if the read throws. Without attributes, topTitle stays
            // false.
            val typedArray = res.obtainAttributes(attributeSet, R.styleable.tablayoutAttrs)
            try {
                topTitle = typedArray.getBoolean(R.styleable.tablayoutAttrs_topTitle, false)
            } finally {
                typedArray.recycle()
            }
        }
    }

    // 创建Tab一导航栏监听事件
    fun addListener(callback: (Int) -> Unit): OnTabSelectedListener {
        // The listener is only returned here, not added to this layout. A reselect is handled like
        // a select, so the callback fires again for the same position.
        return object : OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                callback(tab.position)
                updateSelectedTab(tab)
            }

            override fun onTabUnselected(tab: Tab) {
                updateUnselectedTab(tab)
            }

            override fun onTabReselected(tab: Tab) {
                callback(tab.position)
                updateSelectedTab(tab)
            }
        }
    }

    /**
     * On first use, inflates a custom view and attaches it to the tab, so later calls reuse it. It
     * then copies the tab text, applies the selected style, and shows or hides the underline
     * according to indicatorHidden.
     */
    fun updateSelectedTab(tab: TabLayout.Tab?) {
        var tabView = tab?.customView
        if (tabView == null) {
            if (topTitle) {
                tabView =
                    LayoutInflater.from(context).inflate(R.layout.common_layout_tab_title_item, null)
                tab?.customView = tabView
            } else {
                tabView = LayoutInflater.from(context).inflate(R.layout.common_layout_tab_item, null)
                tab?.customView = tabView
            }
        }
        val tv = tabView?.findViewById<AppCompatTextView>(R.id.common_tv_tab_item_name)
        tv?.text = tab?.text
        // The one-argument setTextAppearance exists from API 23. Older versions need the overload
        // that takes a context.
        if (Build.VERSION.SDK_INT >= 23) {
            if (topTitle) {
                tv?.setTextAppearance(R.style.Common_Title_tabLayoutTextSelect)
            } else {
                tv?.setTextAppearance(R.style.Common_tabLayoutTextSelect)
            }
        } else {
            if (topTitle) {
                tv?.setTextAppearance(tv.context, R.style.Common_Title_tabLayoutTextSelect)
            } else {
                tv?.setTextAppearance(tv.context, R.style.Common_tabLayoutTextSelect)
            }
        }

        val line = tabView?.findViewById<View>(R.id.common_indicator_tab_item_line)

        if (indicatorHidden) {
            line?.setGone()
        } else {
            line?.setVisible()
        }
    }

    /**
     * Mirrors updateSelectedTab with the unselected styles. The underline is hidden whatever
     * indicatorHidden holds.
     */
    fun updateUnselectedTab(tab: TabLayout.Tab?) {
        var tabView = tab?.customView
        if (tabView == null) {
            if (topTitle) {
                tabView =
                    LayoutInflater.from(context).inflate(R.layout.common_layout_tab_title_item, null)
                tab?.customView = tabView
            } else {
                tabView = LayoutInflater.from(context).inflate(R.layout.common_layout_tab_item, null)
                tab?.customView = tabView
            }
        }
        val tv = tabView?.findViewById<AppCompatTextView>(R.id.common_tv_tab_item_name)
        tv?.text = tab?.text
        if (Build.VERSION.SDK_INT >= 23) {
            if (topTitle) {
                tv?.setTextAppearance(R.style.Common_Title_tabLayoutTextSize)
            } else {
                tv?.setTextAppearance(R.style.Common_tabLayoutTextSize)
            }
        } else {
            if (topTitle) {
                tv?.setTextAppearance(tv.context, R.style.Common_Title_tabLayoutTextSize)
            } else {
                tv?.setTextAppearance(tv.context, R.style.Common_tabLayoutTextSize)
            }
        }

        val line = tabView?.findViewById<View>(R.id.common_indicator_tab_item_line)
        line?.setGone()
    }

    /**
     * Assigned only in setupPageAdapter. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pageAdapter: TabPageAdapter

    fun getFragment(i: Int): Fragment {
        return pageAdapter.getItem(i)
    }

    fun hideIndicator() {
        this.indicatorHidden = true
    }

    /**
     * Replaces any earlier adapter. Attaching it to a pager is left to the caller.
     */
    fun setupPageAdapter(
        fm: FragmentManager, titles: List<String>,
        fragments: List<Fragment>
    ): TabPageAdapter {
        pageAdapter = TabPageAdapter(fm, titles, fragments)
        return pageAdapter
    }

    // 更新Titles
    fun updateTitles(title: List<String>) {
        // notifyDataSetChanged makes the adapter's observers read the new page titles.
        pageAdapter.updateTitles(title)
        pageAdapter.notifyDataSetChanged()
    }

}
