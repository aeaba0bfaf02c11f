/*
 * Builds a bottom tab bar from an inflated layout, wraps each tab's container, label and icon in a
 * TabView, and sends every tab click through onClick. The tabs list sets the tab order and is the
 * index space for selectTab. onClick reports a position to the NavigationListener that skips
 * hidden tabs. selectedPosition is shared state: a click that reaches the listener updates it, and
 * a click on the position already selected is not passed on. The badge methods look up their badge
 * views by id on each call and change no tab state.
 */
package cn.quadato.igs.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.quadato.igs.R
import cn.quadato.igs.base.BuildConfig
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.widget.drop.DropFake
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class HomeNavigationBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), View.OnClickListener {

    interface NavigationListener {
        fun onItemClick(position: Int)
    }

    /**
     * isVisible reads only the root's own visibility flag, unlike isShown, which also needs every
     * ancestor to be visible; onClick counts hidden tabs with isVisible.
     */
    data class TabView(val root: View, var text: TextView, var image: ImageView) {
        fun hide() = root.setGone()
        fun show() = root.setVisible()
        fun isVisible() = root.visibility == View.VISIBLE
    }

    val tabMessage: TabView
    val tabWork: TabView
    val tabContacts: TabView
    val tabTimeline: TabView
    val tabTalk: TabView
    val tabMe: TabView
    private val tabs = mutableListOf<TabView>()

    init {
        LayoutInflater.from(context).inflate(R.layout.app_view_navigation_bar_layout, this, true)
        // When this flag is off, the Message tab is hidden and also kept out of tabs, so it drops
        // out of both the bar and the position count.
        val imEnabled = BuildConfig.isIMEnable
        tabMessage =
                TabView(findViewById(R.id.vg_home_navigation_bar_message),
                        findViewById(R.id.tv_home_navigation_bar_message),
                        findViewById(R.id.iv_home_navigation_bar_message))
        if (!imEnabled) {
            tabMessage.hide()
        }
        tabMessage.root.setOnClickListener(this)
        tabWork = TabView(findViewById(R.id.vg_home_navigation_bar_work),
                findViewById(R.id.tv_home_navigation_bar_work),
                findViewById(R.id.iv_home_navigation_bar_work))
        tabWork.root.setOnClickListener(this)
        tabContacts = TabView(findViewById(R.id.vg_home_navigation_bar_contacts),
                findViewById(R.id.tv_home_navigation_bar_contacts),
                findViewById(R.id.iv_home_navigation_bar_contacts))
        tabContacts.root.setOnClickListener(this)
        tabTimeline = TabView(findViewById(R.id.vg_home_navigation_bar_timeline),
                findViewById(R.id.tv_home_navigation_bar_timeline),
                findViewById(R.id.iv_home_navigation_bar_timeline))
        tabTimeline.root.setOnClickListener(this)
        // Timeline and Talk start hidden but stay in tabs, so onClick subtracts them from the
        // reported position until they are shown.
        tabTimeline.hide()
        tabTalk = TabView(findViewById(R.id.vg_home_navigation_bar_talk),
                findViewById(R.id.tv_home_navigation_bar_talk),
                findViewById(R.id.iv_home_navigation_bar_talk))
        tabTalk.root.setOnClickListener(this)
        tabTalk.hide()
        tabMe = TabView(findViewById(R.id.vg_home_navigation_bar_me),
                findViewById(R.id.tv_home_navigation_bar_me),
                findViewById(R.id.iv_home_navigation_bar_me))
        tabMe.root.setOnClickListener(this)
        tabs.add(tabWork)
        tabs.add(tabContacts)
        tabs.add(tabTimeline)
        tabs.add(tabTalk)
        tabs.add(tabMe)
        // Inserting at 1 gives Work, Message, Contacts, Timeline, Talk, Me; without IM the list
        // holds five entries, starting at Work.
        if (imEnabled) {
            tabs.add(1, tabMessage)
        }
    }

    fun setContactsCount(count: Int) =
            findViewById<DropFake>(R.id.badger_home_navigation_bar_contacts).setCount(count)

    fun setMessageCount(count: Int) =
            findViewById<DropFake>(R.id.badger_home_navigation_bar_message).setCount(count)

    fun setWorkCount(count: Int) =
            findViewById<DropFake>(R.id.badger_home_navigation_bar_work).setCount(count)

    /**
     * When full is true, the image badge is used and shown only for a badge above 0; otherwise the
     * image is hidden and the count badge shows the badge value.
     */
    fun setTimelineBadge(badge: Int, full: Boolean) = if (full) {
        findViewById<DropFake>(R.id.badger_home_navigation_bar_timeline).setGone()
        if (badge > 0) {
            findViewById<AsyncImageView>(R.id.badger_home_navigation_bar_timeline_content).setVisible()
        } else {
            findViewById<AsyncImageView>(R.id.badger_home_navigation_bar_timeline_content).setGone()
        }
    } else {
        findViewById<AsyncImageView>(R.id.badger_home_navigation_bar_timeline_content).setGone()
        findViewById<DropFake>(R.id.badger_home_navigation_bar_timeline).setVisible()
        findViewById<DropFake>(R.id.badger_home_navigation_bar_timeline).setCount(badge)
    }

    /**
     * index counts hidden tabs too, unlike the listener position; the click runs through onClick,
     * so nothing happens if that tab is already selected.
     */
    fun selectTab(index: Int) {
        if (index < tabs.size && index >= 0 && tabs[index].root.isShown) {
            tabs[index].root.performClick()
        }
    }

    fun setTalkContentVisible(visible: Boolean) =
            findViewById<AsyncImageView>(R.id.badger_home_navigation_bar_talk_content).setVisibleFlag(visible)

    private var navigationListener: NavigationListener? = null

    fun setOnNavigationListener(listener: NavigationListener?) {
        navigationListener = listener
    }

    /**
     * It starts at -1, so the first click always reaches the listener.
     */
    var selectedPosition = -1

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // With IM on and Timeline and Talk hidden, a click on Me (index 5) has passed two hidden
        // tabs, so pos is 3.
        var hidedCount = 0
        var pos: Int = 0
        // The reported position skips the hidden tabs up to the clicked one
        for (index in tabs.indices) {
            if (!tabs[index].isVisible()) {
                hidedCount++
            }
            if (v == tabs[index].root) {
                pos = index - hidedCount
            }
        }
        if (pos != selectedPosition && pos >= 0) {
            // The clicked tab is lit and every other one cleared (pos skips hidden tabs, so it is no index into tabs).
            tabs.forEach { it.root.isSelected = it.root == v }
            navigationListener?.onItemClick(pos)
            selectedPosition = pos
        }
        // Tracking runs on every click, including repeat clicks on the tab already selected.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun selectFirstVisibleTab() {
        // This uses isShown, so a tab under a hidden ancestor is skipped too; if no tab is shown,
        // nothing is clicked.
        tabs.firstOrNull { tabView -> tabView.root.isShown }?.let { it.root.performClick() }
    }
}
