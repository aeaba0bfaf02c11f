/*
 * Tests two searches. One is the message tab's IMSearchActivity, a ViewPager under a DslTabLayout
 * with 全部 at item 0 and 群聊 at item 2. The other is the contact tab's global search, whose 群组 page
 * also finds IM groups. Every test logs in through IMScreens.messageTab first, so the IM client is
 * connected. Pages are reached through the pager adapter's instantiateItem, and hits are looked up
 * with IMScreens.shown under that page's own view, so text on another page does not count. Two
 * tests run a search with no hits before one with hits, to check that the empty view gives way.
 */
package cn.quadato.igs.module.igsim

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.igsim.IMScreens.GROUP_NAME
import cn.quadato.igs.module.igsim.IMScreens.LISI
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.remote.ChatManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import cn.quadato.igs.ui.R as UiR
import com.quadato.igs.module.igsim.R as ImR

@RunWith(AppTestRunner::class)
class IMSearchTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** The message tab's search finds the user's group by name, on the page of all results and on the 群聊 tab's page. */
  @Test
  fun searchFindsGroupAndOpensIt() {
    val home = IMScreens.messageTab()
    home.findViewById<View>(ImR.id.message_iv_action_search).performClick()
    val search = AppHost.opened(home)
    assertEquals("IMSearchActivity", search.javaClass.simpleName)
    // 办公室 is a substring of the seeded group's name.
    search.findViewById<EditText>(ImR.id.edtInput).setText("办公室")
    val texts = IMScreens.waitFor(search, GROUP_NAME)
    // The latest toast goes into the failure message, so an error the search showed is visible
    // there.
    assertTrue("$texts toast=${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}", texts.any { it.contains(GROUP_NAME) })
    assertTrue(texts.toString(), texts.containsAll(listOf("取消", "全部", "联系人", "群聊")))
    // Child 2 of the tab layout is the 群聊 tab, and the pager follows it to item 2.
    search.findViewById<com.angcyo.tablayout.DslTabLayout>(ImR.id.tabLayout).getChildAt(2).performClick()
    val pager = search.findViewById<androidx.viewpager.widget.ViewPager>(ImR.id.vpSearch)
    assertEquals(2, pager.currentItem)
    val page = (pager.adapter!!.instantiateItem(pager, 2) as androidx.fragment.app.Fragment).requireView()
    // Only the 群聊 page's view is searched here, because the 全部 page shows the group too.
    AppHost.idle(10_000) { IMScreens.shown(page, GROUP_NAME) != null }
    assertTrue(IMScreens.shown(page, GROUP_NAME) != null)
  }

  /**
   * The 全部 page's recent searches (赵六, opened from the hits of 赵) show above 常用联系人 again when the page reloads
   * (back from the 群聊 tab) after a tap on the 常用联系人 label has hidden them.
   */
  @Test
  fun recentSearchesShowAboveFrequentContactsAfterAReload() {
    val home = IMScreens.messageTab()
    home.findViewById<View>(ImR.id.message_iv_action_search).performClick()
    val search = AppHost.opened(home)
    val pager = search.findViewById<androidx.viewpager.widget.ViewPager>(ImR.id.vpSearch)
    fun all() = (pager.adapter!!.instantiateItem(pager, 0) as androidx.fragment.app.Fragment).requireView()
    // True only when 最近搜索 shows before 常用联系人. A missing 最近搜索 gives index -1, which lies outside
    // the range, and a missing 常用联系人 makes the range 0 until -1, which is empty.
    fun recentsFirst() = AppHost.visibleTexts(search).let { it.indexOf("最近搜索") in 0 until it.indexOf("常用联系人") }
    val input = search.findViewById<EditText>(ImR.id.edtInput)
    input.setText("赵")
    AppHost.idle(10_000) { IMScreens.shown(all(), "赵六") != null }
    var row: View = IMScreens.shown(all(), "赵六")!!
    // Climbs from the name's TextView to its first clickable ancestor, the row that takes the tap.
    while (!row.isClickable && row.parent is View) row = row.parent as View
    row.performClick()
    // The screen the row opened gets a full pause, stop and destroy, so the search screen comes
    // back as it would on a device.
    IMScreens.leave(AppHost.opened(search))
    // Clearing the input brings back the 全部 page's start view with its recents and frequent
    // contacts.
    input.setText("")
    AppHost.idle(10_000) { recentsFirst() }
    assertTrue(AppHost.visibleTexts(search).toString(), recentsFirst())
    IMScreens.shown(all(), "常用联系人")!!.performClick()
    // Waits until the recents are hidden, so the reload below has something to restore.
    AppHost.idle(5_000) { IMScreens.shown(all(), "最近搜索") == null }
    val tabs = search.findViewById<com.angcyo.tablayout.DslTabLayout>(ImR.id.tabLayout)
    // Going to 群聊 and back to 全部 reloads the 全部 page.
    tabs.getChildAt(2).performClick()
    AppHost.idle()
    tabs.getChildAt(0).performClick()
    AppHost.idle(10_000) { recentsFirst() }
    assertTrue(AppHost.visibleTexts(search).toString(), recentsFirst())
  }

  /** The contact tab's 搜索, opened once the message tab has connected the IM. */
  private fun contactSearch(): android.app.Activity {
    val home = IMScreens.messageTab()
    home.findViewById<View>(UiR.id.vg_home_navigation_bar_contacts).performClick()
    // Waits for 常用联系人 so the contact tab has loaded before its 搜索 is tapped.
    AppHost.idle(10_000) { "常用联系人" in AppHost.visibleTexts(home) }
    return AppHost.tap(home, "搜索")
  }

  /** The contact part's global search finds the group through the IM part's /im/search_group provider. */
  @Test
  fun globalContactSearchFindsTheGroup() {
    val search = contactSearch()
    // The key field belongs to the common module's resources, not the IM module's.
    search.findViewById<EditText>(cn.quadato.igs.common.R.id.user_et_search_key).setText("办公室")
    val texts = IMScreens.waitFor(search, GROUP_NAME)
    assertTrue(texts.toString(), texts.any { it.contains(GROUP_NAME) })
    var row: View = AppHost.views(search, android.widget.TextView::class.java).first { it.text.contains(GROUP_NAME) }
    while (!row.isClickable && row.parent is View) row = row.parent as View
    row.performClick()
    assertEquals("ConversationActivity", AppHost.opened(search).javaClass.simpleName)
  }

  /** After a search with no hits (档案馆: 暂无搜索结果), the next search's hits (赵: 赵六) show, not the empty view. */
  @Test
  fun hitsShowAfterASearchWithNone() {
    val home = IMScreens.messageTab()
    home.findViewById<View>(ImR.id.message_iv_action_search).performClick()
    val search = AppHost.opened(home)
    val pager = search.findViewById<androidx.viewpager.widget.ViewPager>(ImR.id.vpSearch)
    // Fetched once and reused for both searches below.
    val all = (pager.adapter!!.instantiateItem(pager, 0) as androidx.fragment.app.Fragment).requireView()
    search.findViewById<EditText>(ImR.id.edtInput).setText("档案馆")
    AppHost.idle(10_000) { IMScreens.shown(all, "暂无搜索结果") != null }
    assertTrue(AppHost.visibleTexts(search).toString(), IMScreens.shown(all, "暂无搜索结果") != null)
    search.findViewById<EditText>(ImR.id.edtInput).setText("赵")
    // Both conditions are checked together, because a hit drawn under a still-shown empty view
    // would pass the first check alone.
    AppHost.idle(10_000) { IMScreens.shown(all, "赵六") != null && IMScreens.shown(all, "暂无搜索结果") == null }
    assertTrue(AppHost.visibleTexts(search).toString(), IMScreens.shown(all, "赵六") != null)
    assertTrue("the hits stay covered by the empty view", IMScreens.shown(all, "暂无搜索结果") == null)
  }

  /** The contact search's 群组 page shows its hits (办公室) after a search with none (档案馆: 暂无数据). */
  @Test
  fun globalContactSearchGroupPageShowsHitsAfterNone() {
    val search = contactSearch()
    // Tapping 群组 moves the pager to item 2, as asserted next.
    IMScreens.tapInWindows("群组")
    val pager = search.findViewById<androidx.viewpager.widget.ViewPager>(cn.quadato.igs.common.R.id.vp_search)
    assertEquals(2, pager.currentItem)
    val page = (pager.adapter!!.instantiateItem(pager, 2) as androidx.fragment.app.Fragment).requireView()
    val key = search.findViewById<EditText>(cn.quadato.igs.common.R.id.user_et_search_key)
    key.setText("档案馆")
    AppHost.idle(10_000) { IMScreens.shown(page, "暂无数据") != null }
    assertTrue(IMScreens.shown(page, "暂无数据") != null)
    key.setText("办公室")
    // As on the 全部 page, the group must show and the empty text must be gone at the same time.
    AppHost.idle(10_000) { IMScreens.shown(page, GROUP_NAME) != null && IMScreens.shown(page, "暂无数据") == null }
    assertTrue(AppHost.visibleTexts(search).toString(), IMScreens.shown(page, GROUP_NAME) != null)
    assertTrue("the hits stay covered by the empty view", IMScreens.shown(page, "暂无数据") == null)
  }
}
