package cn.quadato.igs.module.account

import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.FragmentPagerAdapter
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.account.login.LoginActivity
import cn.quadato.igs.module.home.HomeActivity
import cn.quadato.igs.ui.widget.HomeNavigationBar
import cn.quadato.igs.ui.recyclerview.AutoPollRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class LoginTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /**
   * With three unread notices the workbench's notice strip rolls (it counts endless rows); home still opens. A strip
   * that lays out all its rows keeps the main thread busy for good, which JUnit's interrupting time limit can't end:
   * the watchdog stops the thread instead, and the test fails.
   */
  @Test
  fun accountPasswordAndCaptchaLeadHome() {
    AppHost.watchdog(120_000) {
      backend.Backend.start() // a first start seeds the store anew
      backend.NotifyRoutes.state.notices.first { it.noticeUserId == "nu3" }.isRead = "0"
      val screen = AppHost.login("zhangsan", "Zs@123456")
      assertEquals(HomeActivity::class.java, screen.javaClass)
      AppHost.runStartedServices() // the sync that loads the server's menus, with the talk tab
      AppHost.idle(5_000) { "谈心谈话" in AppHost.visibleTexts(screen) }
      assertTrue(AppHost.visibleTexts(screen).toString(), "谈心谈话" in AppHost.visibleTexts(screen))
      val strip = { AppHost.views(screen, AutoPollRecyclerView::class.java).firstOrNull { it.isShown && it.childCount > 0 } }
      AppHost.idle(5_000) { strip() != null }
      AppHost.frames(screen, 1_000) { strip()!!.computeVerticalScrollOffset() > 0 }
      assertTrue(strip()!!.computeVerticalScrollOffset() > 0)
    }
  }

  /** 工作台 is lit from the start; a user whose menus hide 工作圈 taps 我的 before the menus load: 我的 alone is lit, before and after they load. */
  @Test
  fun theTappedTabAloneIsLit() {
    backend.Backend.start() // a first start seeds the store anew
    backend.Backend.store.userByAccount("zhangsan")!!.roles.clear() // 工作圈 is lit for the roles r1 and r2 only
    val home = AppHost.login("zhangsan", "Zs@123456")
    val bar = home.findViewById<HomeNavigationBar>(cn.quadato.igs.R.id.home_navigation_bar)
    val tabs = listOf(bar.tabWork, bar.tabMessage, bar.tabContacts, bar.tabTimeline, bar.tabTalk, bar.tabMe)
    fun lit() = tabs.filter { it.root.isSelected }.map { it.text.text.toString() }
    assertEquals(listOf("工作台"), lit()) // the first visible tab, before the menus load
    bar.tabMe.root.performClick()
    AppHost.idle()
    assertEquals(listOf("我的"), lit())
    AppHost.runStartedServices() // the sync that loads the server's menus: 谈心谈话 comes, 工作圈 stays away
    AppHost.idle(5_000) { bar.tabTalk.isVisible() }
    assertTrue(bar.tabTalk.isVisible())
    assertFalse(bar.tabTimeline.isVisible())
    assertEquals(listOf("我的"), lit())
    assertTrue("设置" in AppHost.visibleTexts(home))
  }

  /** Home rebuilt from the state it saved on 通讯录 (the process ended in the background) shows its own pages: one tab lit with its page, and each tab tapped is lit alone, with its page. */
  @Test
  fun aRebuiltHomesTabsAnswer() {
    val home = AppHost.login("lisi", "Ls@123456")
    home.findViewById<HomeNavigationBar>(cn.quadato.igs.R.id.home_navigation_bar).tabContacts.root.performClick()
    AppHost.idle()
    val saved = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(home, it) }
    val rebuilt = Robolectric.buildActivity(HomeActivity::class.java, home.intent).setup(saved).get()
    AppHost.idle()
    val bar = rebuilt.findViewById<HomeNavigationBar>(cn.quadato.igs.R.id.home_navigation_bar)
    val pager = rebuilt.findViewById<ViewPager>(cn.quadato.igs.R.id.home_view_pager)
    val tabs = listOf(bar.tabWork, bar.tabMessage, bar.tabContacts, bar.tabTimeline, bar.tabTalk, bar.tabMe)
    fun lit() = tabs.filter { it.root.isSelected }.map { it.text.text.toString() }
    fun pageShown() = (pager.adapter as FragmentPagerAdapter).getItem(pager.currentItem).isResumed
    assertEquals(listOf("工作台"), lit())
    assertTrue(pageShown())
    for (tab in listOf(bar.tabMessage, bar.tabContacts, bar.tabMe, bar.tabWork)) {
      tab.root.performClick()
      AppHost.idle()
      assertEquals(listOf(tab.text.text.toString()), lit())
      assertTrue(tab.text.text.toString(), pageShown())
    }
  }

  /** The 谈心谈话 tab's page (opened with hideBack) shows its title bar without a back arrow, nor a ✕ after a link, so home stays open. */
  @Test
  fun theTalkTabShowsNoBackArrow() {
    val home = AppHost.login("zhangsan", "Zs@123456")
    AppHost.runStartedServices()
    val bar = home.findViewById<HomeNavigationBar>(cn.quadato.igs.R.id.home_navigation_bar)
    AppHost.idle(5_000) { bar.tabTalk.isVisible() }
    bar.tabTalk.root.performClick()
    AppHost.idle()
    val titleBar = AppHost.views(home, android.view.View::class.java).single { it.id == cn.quadato.igs.core.R.id.nbRoot && it.isShown }
    assertFalse("the talk page shows a back arrow", titleBar.findViewById<android.view.View>(cn.quadato.igs.core.R.id.nbLeftIv1).isShown)
    val web = AppHost.views(home, android.webkit.WebView::class.java).single { it.isShown } // a link tapped in the page
    assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://gov-portal.example/h5/talk/record?id=3"))
    assertFalse("a ✕ that closes home", titleBar.findViewById<android.view.View>(cn.quadato.igs.core.R.id.nbLeftIv2).isShown)
    assertFalse(home.isFinishing)
  }

  @Test
  fun wrongPasswordShowsTheServersRefusal() {
    val screen = AppHost.login("zhangsan", "wrong-password")
    assertEquals(LoginActivity::class.java, screen.javaClass)
    assertEquals("用户名或密码不正确", ShadowToast.getTextOfLatestToast())
  }

  @Test
  fun emptyAccountIsRefusedByTheScreen() {
    val screen = AppHost.launch()
    screen.findViewById<EditText>(R.id.m_account_et_password).setText("Zs@123456")
    AppHost.idle()
    assertFalse(screen.findViewById<android.view.View>(R.id.m_account_btn_login).isEnabled)
  }
}
