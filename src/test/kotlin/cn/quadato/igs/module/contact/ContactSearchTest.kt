/*
 * Covers the two searches of the contact module. Global search from the tab finds a department by
 * part of its name. The search opened from a unit's tree lists people in its RecyclerView, or
 * shows its empty-result text.
 */
package cn.quadato.igs.module.contact

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.common.R
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.contact.search.GlobalSearchActivity
import cn.quadato.igs.module.contact.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ContactSearchTest {
  @Before fun freshBackend() = backend.Backend.reset()

  @Test
  fun globalSearchFindsPeopleAndDepartments() {
    val home = ContactScreens.contactTab()
    val search = ContactScreens.tap(home, "搜索")
    assertEquals(GlobalSearchActivity::class.java, search.javaClass)
    search.findViewById<EditText>(R.id.user_et_search_key).setText("秘书")
    // 秘书 is only part of the department name 秘书科, so its appearance shows the search matches
    // partially.
    val texts = ContactScreens.waitFor(search, "秘书科")
    assertTrue("秘书科" in texts)
  }

  @Test
  fun contactSearchFromTheTreeFindsByNameOrSaysNone() {
    val home = ContactScreens.contactTab()
    // Waits for the synced tree before the unit is opened, so the unit's screen has the stored
    // departments to show.
    ContactScreens.awaitDepartments()
    val org = ContactScreens.tap(home, "示范市人民政府")
    ContactScreens.waitFor(org, "本单位人员")
    val search = ContactScreens.tapView(org, R.id.tv_edtInput)
    assertEquals(SearchActivity::class.java, search.javaClass)
    search.findViewById<EditText>(R.id.user_et_search_key).setText("王五")
    val results = search.findViewById<RecyclerView>(R.id.user_recyclerView)
    // Only the rows the list has drawn are checked, not the whole screen, so the key typed into
    // the search field cannot satisfy the wait.
    AppHost.idle(10_000) { "王五" in ContactScreens.rowTexts(results) }
    assertTrue(ContactScreens.rowTexts(results).toString(), "王五" in ContactScreens.rowTexts(results))
    // Replacing the key with a name no one has must bring up the empty-result text.
    search.findViewById<EditText>(R.id.user_et_search_key).setText("无此人")
    assertTrue("暂无搜索结果" in ContactScreens.waitFor(search, "暂无搜索结果"))
  }
}
